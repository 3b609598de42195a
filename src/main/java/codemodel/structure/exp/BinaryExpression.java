/*
 * Models one operation as left operand, operator and right operand; chains nest, so a = b = c is
 * an ASSIGN whose right operand is the ASSIGN for b = c.
 */
package codemodel.structure.exp;

import codemodel.structure.type.BinaryOperatorType;

/**
 * Two operands joined by a binary, assignment or comma operator.
 */
public class BinaryExpression implements Expression
{
	private Expression lhsOperand;
	/**
	 * Includes COMMA, which joins several call arguments into one expression.
	 */
	private BinaryOperatorType operator;
	private Expression rhsOperand;

	public void setLhsOperand(Expression lhsOperand)
	{
		this.lhsOperand = lhsOperand;
	}

	public Expression getLhsOperand()
	{
		return this.lhsOperand;
	}

	public void setOperator(BinaryOperatorType operator)
	{
		this.operator = operator;
	}

	public BinaryOperatorType getOperator()
	{
		return this.operator;
	}

	public void setRhsOperand(Expression rhsOperand)
	{
		this.rhsOperand = rhsOperand;
	}

	public Expression getRhsOperand()
	{
		return this.rhsOperand;
	}
}
