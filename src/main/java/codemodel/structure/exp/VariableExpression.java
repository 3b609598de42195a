package codemodel.structure.exp;

/**
 * A name; its text is also what toString gives.
 */
public class VariableExpression implements Expression
{
	private String literal;

	public void setLiteral(String literal)
	{
		this.literal = literal;
	}

	public String getLiteral()
	{
		return this.literal;
	}

	@Override
	public String toString()
	{
		return this.literal;
	}
}
