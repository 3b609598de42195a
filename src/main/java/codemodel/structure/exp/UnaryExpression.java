/*
 * Holds one unary operation: the operator, its operand and a flag that tells postfix from prefix.
 */
package codemodel.structure.exp;

import codemodel.structure.type.UnaryOperatorType;

/**
 * An operand with a prefix or postfix unary operator.
 */
public class UnaryExpression implements Expression
{
	private UnaryOperatorType operator;
	private Expression operand;
	/**
	 * True for a++ and a--, false for ++a; both forms use the same operator constant, so this flag
	 * alone tells them apart.
	 */
	private boolean postOperator;

	public void setOperator(UnaryOperatorType operator)
	{
		this.operator = operator;
	}

	public UnaryOperatorType getOperator()
	{
		return this.operator;
	}

	public void setOperand(Expression operand)
	{
		this.operand = operand;
	}

	public Expression getOperand()
	{
		return this.operand;
	}

	public void setPostOperator(boolean postOperator)
	{
		this.postOperator = postOperator;
	}

	public boolean isPostOperator()
	{
		return this.postOperator;
	}
}
