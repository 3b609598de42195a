package codemodel.structure.stat;

import codemodel.structure.exp.Expression;

/**
 * An if with its block; the else branch is another IfStatement, with no condition for a plain else.
 */
public class IfStatement implements Statement
{
	private Expression conditionExpression;
	private Block conditionBlock;
	private IfStatement ifElse;

	public void setConditionExpression(Expression conditionExpression)
	{
		this.conditionExpression = conditionExpression;
	}

	public Expression getConditionExpression()
	{
		return this.conditionExpression;
	}

	public void setConditionBlock(Block conditionBlock)
	{
		this.conditionBlock = conditionBlock;
	}

	public Block getConditionBlock()
	{
		return this.conditionBlock;
	}

	public void setIfElse(IfStatement ifElse)
	{
		this.ifElse = ifElse;
	}

	public IfStatement getIfElse()
	{
		return this.ifElse;
	}
}
