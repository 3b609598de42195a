package codemodel.structure.type;

/**
 * Keywords that start a selection or iteration statement.
 */
public enum StatementType
{
	IF("if"),
	SWITCH("switch"),
	WHILE("while"),
	FOR("for");

	private final String spelling;

	private StatementType(String spelling)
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
