/*
 * Keeps parentheses as their own node, so (a) is this wrapper around a VariableExpression rather
 * than the bare name.
 */
package codemodel.structure.exp;

/**
 * An expression in parentheses.
 */
public class RoundBracketExpression implements Expression
{
	private Expression innerExpression;

	public void setInnerExpression(Expression innerExpression)
	{
		this.innerExpression = innerExpression;
	}

	public Expression getInnerExpression()
	{
		return this.innerExpression;
	}
}
