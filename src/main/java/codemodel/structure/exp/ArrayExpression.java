/*
 * Models an indexed access as two subexpressions, the indexed operand and the index; each stays
 * null until its setter runs.
 */
package codemodel.structure.exp;

/**
 * An element access, variable[arrayLocation].
 */
public class ArrayExpression implements Expression
{
	private Expression variable;
	private Expression arrayLocation;

	public void setVariable(Expression variable)
	{
		this.variable = variable;
	}

	public Expression getVariable()
	{
		return this.variable;
	}

	public void setArrayLocation(Expression arrayLocation)
	{
		this.arrayLocation = arrayLocation;
	}

	public Expression getArrayLocation()
	{
		return this.arrayLocation;
	}
}
