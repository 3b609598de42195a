package codemodel.structure.type;

/**
 * Member access operators.
 */
public enum StructOperatorType
{
	DOT("."),
	POINT_DOT("->");

	private final String spelling;

	private StructOperatorType(String spelling)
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
