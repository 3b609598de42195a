/*
 * Pairs each operator constant with its C token; the constructor stores the token and toString
 * returns it, so printing a constant gives the operator as written.
 */
package codemodel.structure.type;

/**
 * Binary, assignment and comma operators.
 */
public enum BinaryOperatorType
{
	ASSIGN("="),
	MUL_ASSIGN("*="),
	DIV_ASSIGN("/="),
	MOD_ASSIGN("%="),
	PULS_ASSIGN("+="),
	MINUS_ASSIGN("-="),
	BIT_SHIFT_LEFT_ASSIGN("<<="),
	BIT_SHIFT_RIGHT_ASSIGN(">>="),
	BIT_AND_ASSIGN("&="),
	BIT_XOR_ASSIGN("^="),
	BIT_OR_ASSIGN("|="),
	COMMA(","),
	OR("||"),
	AND("&&"),
	BIT_OR("|"),
	BIT_XOR("^"),
	BIT_AND("&"),
	EQUAL("=="),
	NOT_EQUAL("!="),
	LESS("<"),
	GREATER(">"),
	LESS_EQUAL("<="),
	GREATER_EQUAL(">="),
	BIT_SHIFT_LEFT("<<"),
	BIT_SHIFT_RIGHT(">>"),
	PLUS("+"),
	MINUS("-"),
	MULTIPLY("*"),
	DIVISION("/"),
	MODULO("%");

	/**
	 * Set once per constant; no two constants here share a spelling, so a spelling identifies
	 * exactly one constant.
	 */
	private final String spelling;

	private BinaryOperatorType(String spelling)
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
