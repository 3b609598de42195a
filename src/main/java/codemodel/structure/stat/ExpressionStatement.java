package codemodel.structure.stat;

import codemodel.structure.exp.Expression;

/**
 * An expression followed by ';'; an empty statement holds the NullExpression.
 */
public class ExpressionStatement implements Statement
{
	private Expression expression;

	public void setExpression(Expression expression)
	{
		this.expression = expression;
	}

	public Expression getExpression()
	{
		return this.expression;
	}
}
