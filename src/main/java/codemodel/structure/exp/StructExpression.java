/*
 * Models member access as left side, operator and member. The left side can be any expression,
 * such as the call in f().m, and the member is stored as an expression too, which the tests read
 * as a VariableExpression.
 */
package codemodel.structure.exp;

import codemodel.structure.type.StructOperatorType;

/**
 * A member access with . or ->.
 */
public class StructExpression implements Expression
{
	private Expression firstVariable;
	private StructOperatorType operator;
	private Expression secondVariable;

	public void setFirstVariable(Expression firstVariable)
	{
		this.firstVariable = firstVariable;
	}

	public Expression getFirstVariable()
	{
		return this.firstVariable;
	}

	public void setOperator(StructOperatorType operator)
	{
		this.operator = operator;
	}

	public StructOperatorType getOperator()
	{
		return this.operator;
	}

	public void setSecondVariable(Expression secondVariable)
	{
		this.secondVariable = secondVariable;
	}

	public Expression getSecondVariable()
	{
		return this.secondVariable;
	}
}
