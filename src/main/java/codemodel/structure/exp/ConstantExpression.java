/*
 * Holds a literal as its kind and its exact source text, so 'c' keeps its quotes and 2.5 stays the
 * string "2.5" rather than a parsed number.
 */
package codemodel.structure.exp;

import codemodel.structure.type.ConstantType;

/**
 * A literal, kept as its source text.
 */
public class ConstantExpression implements Expression
{
	private ConstantType constantType;
	private String literal;

	public void setConstantType(ConstantType constantType)
	{
		this.constantType = constantType;
	}

	public ConstantType getConstantType()
	{
		return this.constantType;
	}

	public void setLiteral(String literal)
	{
		this.literal = literal;
	}

	public String getLiteral()
	{
		return this.literal;
	}
}
