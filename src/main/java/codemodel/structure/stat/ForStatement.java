/*
 * Holds the three header clauses of a for loop as separate expressions, plus the body block; each
 * is set on its own.
 */
package codemodel.structure.stat;

import codemodel.structure.exp.Expression;

/**
 * A for loop; an empty clause stays null.
 */
public class ForStatement implements Statement
{
	private Expression init;
	private Expression conditionExpression;
	private Expression iter;
	/**
	 * The loop body, named like the body field of IfStatement and WhileStatement.
	 */
	private Block conditionBlock;

	public void setInit(Expression init)
	{
		this.init = init;
	}

	public Expression getInit()
	{
		return this.init;
	}

	public void setConditionExpression(Expression conditionExpression)
	{
		this.conditionExpression = conditionExpression;
	}

	public Expression getConditionExpression()
	{
		return this.conditionExpression;
	}

	public void setIter(Expression iter)
	{
		this.iter = iter;
	}

	public Expression getIter()
	{
		return this.iter;
	}

	public void setConditionBlock(Block conditionBlock)
	{
		this.conditionBlock = conditionBlock;
	}

	public Block getConditionBlock()
	{
		return this.conditionBlock;
	}
}
