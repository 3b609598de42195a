/*
 * Wraps the operand of a unary * dereference; for *p the tests read p through
 * getPointedExpression.
 */
package codemodel.structure.exp;

/**
 * A dereference, *p.
 */
public class PointerExpression implements Expression
{
	private Expression pointedExpression;

	public void setPointedExpression(Expression pointedExpression)
	{
		this.pointedExpression = pointedExpression;
	}

	public Expression getPointedExpression()
	{
		return this.pointedExpression;
	}
}
