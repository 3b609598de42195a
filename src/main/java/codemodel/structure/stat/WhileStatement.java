/*
 * Holds a loop condition and its body block; DoWhileStatement extends this class without adding
 * fields, so both loop forms share these setters and getters.
 */
package codemodel.structure.stat;

import codemodel.structure.exp.Expression;

/**
 * A while loop with its condition and body.
 */
public class WhileStatement implements Statement
{
	private Expression conditionExpression;
	private Block conditionBlock;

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
}
