package codemodel.structure.exp;

/**
 * The one expression that stands for an absent expression, such as an empty array size.
 */
public class NullExpression implements Expression
{
	private static final NullExpression INSTANCE = new NullExpression();

	private NullExpression()
	{
	}

	public static NullExpression getInstance()
	{
		return INSTANCE;
	}
}
