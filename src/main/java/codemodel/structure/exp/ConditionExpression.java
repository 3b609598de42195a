/*
 * Stores the three operands of a conditional in separate fields, each null until its setter is
 * called; for a ? b : c the tests read a from the check field, b from the true field and c from
 * the false field.
 */
package codemodel.structure.exp;

/**
 * The conditional operator, check ? true : false.
 */
public class ConditionExpression implements Expression
{
	/**
	 * The condition tested; the other two fields hold the branch taken when it is true or false.
	 */
	private Expression checkConditionExpression;
	private Expression trueConditionExpression;
	private Expression falseConditionExpression;

	public void setCheckConditionExpression(Expression checkConditionExpression)
	{
		this.checkConditionExpression = checkConditionExpression;
	}

	public Expression getCheckConditionExpression()
	{
		return this.checkConditionExpression;
	}

	public void setTrueConditionExpression(Expression trueConditionExpression)
	{
		this.trueConditionExpression = trueConditionExpression;
	}

	public Expression getTrueConditionExpression()
	{
		return this.trueConditionExpression;
	}

	public void setFalseConditionExpression(Expression falseConditionExpression)
	{
		this.falseConditionExpression = falseConditionExpression;
	}

	public Expression getFalseConditionExpression()
	{
		return this.falseConditionExpression;
	}
}
