/*
 * Pairs the target type of a cast with the expression being cast; both stay null until set. The
 * tests read the type's full specifier chain, such as unsigned char*.
 */
package codemodel.structure.exp;

import codemodel.structure.dcl.Type;

/**
 * An expression cast to a type.
 */
public class CastExpression implements Expression
{
	private Type castingType;
	private Expression castedExpression;

	public void setCastingType(Type castingType)
	{
		this.castingType = castingType;
	}

	public Type getCastingType()
	{
		return this.castingType;
	}

	public void setCastedExpression(Expression castedExpression)
	{
		this.castedExpression = castedExpression;
	}

	public Expression getCastedExpression()
	{
		return this.castedExpression;
	}
}
