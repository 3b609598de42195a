package codemodel.structure.type;

/**
 * Prefix and postfix unary operators; a dereference is a PointerExpression instead.
 */
public enum UnaryOperatorType
{
	PLUS_PLUS("++"),
	MINUS_MINUS("--"),
	REFER("&"),
	PLUS("+"),
	MINUS("-"),
	BIT_REVERS("~"),
	NOT("!");

	private final String spelling;

	private UnaryOperatorType(String spelling)
	{
		this.spelling = spelling;
	}

	/**
	 * The C spelling, which the visitors compare tokens with.
	 */
	@Override
	public String toString()
	{
		return this.spelling;
	}
}
