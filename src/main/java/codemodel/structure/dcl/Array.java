package codemodel.structure.dcl;

import codemodel.structure.exp.Expression;

/**
 * One array dimension; an empty [] has the NullExpression as its size.
 */
public class Array
{
	private Expression arrayExpression;

	public Array(Expression arrayExpression)
	{
		this.arrayExpression = arrayExpression;
	}

	public Expression getArrayExpression()
	{
		return this.arrayExpression;
	}
}
