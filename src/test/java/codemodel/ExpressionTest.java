/*
 * Checks how expression statements map onto expression nodes, one operator or form at a time, and
 * then exercises the parse tree itself: dumping it, finding a function by name and listing its
 * tokens. Most tests go through expressions and index its result by statement, so index i stands
 * for the i-th statement of the snippet.
 */
package codemodel;

import static codemodel.ModelFixture.chain;
import static codemodel.ModelFixture.expressions;
import static codemodel.ModelFixture.parse;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codemodel.parser.FindFuctionException;
import codemodel.parser.node.ASTFunctionDefinition;
import codemodel.parser.node.ASTTranslationUnit;
import codemodel.parser.node.NonterminalNode;
import codemodel.parser.transfer.ParserTransferVisitorRepository;
import codemodel.structure.exp.ArrayExpression;
import codemodel.structure.exp.BinaryExpression;
import codemodel.structure.exp.CastExpression;
import codemodel.structure.exp.ConditionExpression;
import codemodel.structure.exp.ConstantExpression;
import codemodel.structure.exp.Expression;
import codemodel.structure.exp.FunctionCallExpression;
import codemodel.structure.exp.PointerExpression;
import codemodel.structure.exp.RoundBracketExpression;
import codemodel.structure.exp.StructExpression;
import codemodel.structure.exp.UnaryExpression;
import codemodel.structure.exp.VariableExpression;
import codemodel.structure.type.BinaryOperatorType;
import codemodel.structure.type.ConstantType;
import codemodel.structure.type.StructOperatorType;
import codemodel.structure.type.UnaryOperatorType;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Vector;
import org.junit.jupiter.api.Test;

class ExpressionTest
{
	/**
	 * Checks the count first, so an extra or missing statement fails before any cast; then
	 * compares operators one by one, naming the failing statement index in the message.
	 */
	private static void assertOperators(String statements, BinaryOperatorType... operators) throws Exception
	{
		List<Expression> expressions = expressions(statements);
		assertEquals(operators.length, expressions.size());
		for (int i = 0; i < operators.length; i++)
		{
			// A statement that is not a BinaryExpression ends the test with a ClassCastException
			// rather than an assertion message.
			assertEquals(operators[i], ((BinaryExpression) expressions.get(i)).getOperator(), "statement " + i);
		}
	}

	@Test
	void assignmentOperatorsMapToTheirOperator() throws Exception
	{
		// Eleven assignments, one per assignment constant, in the enum's own order.
		assertOperators("a = b; a *= b; a /= b; a %= b; a += b; a -= b; a <<= b; a >>= b; a &= b; a ^= b; a |= b;",
				BinaryOperatorType.ASSIGN, BinaryOperatorType.MUL_ASSIGN, BinaryOperatorType.DIV_ASSIGN,
				BinaryOperatorType.MOD_ASSIGN, BinaryOperatorType.PULS_ASSIGN, BinaryOperatorType.MINUS_ASSIGN,
				BinaryOperatorType.BIT_SHIFT_LEFT_ASSIGN, BinaryOperatorType.BIT_SHIFT_RIGHT_ASSIGN,
				BinaryOperatorType.BIT_AND_ASSIGN, BinaryOperatorType.BIT_XOR_ASSIGN, BinaryOperatorType.BIT_OR_ASSIGN);
		BinaryExpression chained = (BinaryExpression) expressions("a = b = c;").get(0);
		// Assignment groups to the right: a = b = c is a = (b = c), so the right operand is itself
		// an ASSIGN.
		assertEquals(BinaryOperatorType.ASSIGN, ((BinaryExpression) chained.getRhsOperand()).getOperator());
	}

	@Test
	void binaryOperatorsMapToTheirOperator() throws Exception
	{
		// Nineteen statements covering COMMA through MODULO; each has only two operands, so this
		// checks which operator each token maps to and says nothing about precedence.
		assertOperators("a, b; a || b; a && b; a | b; a ^ b; a & b; a == b; a != b; a < b; a > b; a <= b; a >= b;"
				+ " a << b; a >> b; a + b; a - b; a * b; a / b; a % b;",
				BinaryOperatorType.COMMA, BinaryOperatorType.OR, BinaryOperatorType.AND, BinaryOperatorType.BIT_OR,
				BinaryOperatorType.BIT_XOR, BinaryOperatorType.BIT_AND, BinaryOperatorType.EQUAL,
				BinaryOperatorType.NOT_EQUAL, BinaryOperatorType.LESS, BinaryOperatorType.GREATER,
				BinaryOperatorType.LESS_EQUAL, BinaryOperatorType.GREATER_EQUAL, BinaryOperatorType.BIT_SHIFT_LEFT,
				BinaryOperatorType.BIT_SHIFT_RIGHT, BinaryOperatorType.PLUS, BinaryOperatorType.MINUS,
				BinaryOperatorType.MULTIPLY, BinaryOperatorType.DIVISION, BinaryOperatorType.MODULO);
		// The conditional operator gets its own three-operand node, not a BinaryExpression.
		ConditionExpression conditional = (ConditionExpression) expressions("a ? b : c;").get(0);
		assertEquals("a", ((VariableExpression) conditional.getCheckConditionExpression()).getLiteral());
		assertEquals("b", ((VariableExpression) conditional.getTrueConditionExpression()).getLiteral());
		assertEquals("c", ((VariableExpression) conditional.getFalseConditionExpression()).getLiteral());
	}

	@Test
	void castsKeepTheWholeTypeChain() throws Exception
	{
		// Multi-word types keep every specifier and the pointer in the cast's type chain.
		List<Expression> casts = expressions("(unsigned char *) p; (unsigned long int) x;");

		assertEquals("unsigned char*", chain(((CastExpression) casts.get(0)).getCastingType()));
		assertEquals("p", ((VariableExpression) ((CastExpression) casts.get(0)).getCastedExpression()).getLiteral());
		assertEquals("unsigned long int", chain(((CastExpression) casts.get(1)).getCastingType()));
	}

	@Test
	void unaryOperatorsAndSizeof() throws Exception
	{
		// Nine statements; ++ and -- each appear twice, prefix and then postfix, which is why only
		// indices 2 and 3 expect isPostOperator to be true.
		List<Expression> unary = expressions("++a; --a; a++; a--; &a; +a; -a; ~a; !a;");
		UnaryOperatorType[] operators = {UnaryOperatorType.PLUS_PLUS, UnaryOperatorType.MINUS_MINUS,
				UnaryOperatorType.PLUS_PLUS, UnaryOperatorType.MINUS_MINUS, UnaryOperatorType.REFER, UnaryOperatorType.PLUS,
				UnaryOperatorType.MINUS, UnaryOperatorType.BIT_REVERS, UnaryOperatorType.NOT};
		for (int i = 0; i < operators.length; i++)
		{
			UnaryExpression expression = (UnaryExpression) unary.get(i);
			assertEquals(operators[i], expression.getOperator(), "statement " + i);
			assertEquals(i == 2 || i == 3, expression.isPostOperator(), "statement " + i);
			assertEquals("a", ((VariableExpression) expression.getOperand()).getLiteral());
		}
		// A dereference becomes a PointerExpression, not a UnaryExpression, and sizeof and
		// __alignof become function calls named by their keyword, with the operand as the
		// argument.
		List<Expression> others = expressions("*p; sizeof x; __alignof x;");
		assertEquals("p", ((VariableExpression) ((PointerExpression) others.get(0)).getPointedExpression()).getLiteral());
		assertEquals("sizeof", ((FunctionCallExpression) others.get(1)).getFunctionName());
		assertEquals("__alignof", ((FunctionCallExpression) others.get(2)).getFunctionName());
		assertEquals("x", ((VariableExpression) ((FunctionCallExpression) others.get(2)).getParameterInstanceExpression()).getLiteral());
	}

	@Test
	void postfixPrimaryAndLiterals() throws Exception
	{
		// Fourteen statements: indices 0 to 5 are indexing, calls, member access and parentheses,
		// 6 to 9 the four literal kinds, and 10 to 13 calls mixed with other postfix operators.
		List<Expression> postfix = expressions("a[i]; f(); f(x, y); s.m; p->m; (a); 1; 2.5; 'c'; \"s\";"
				+ "f().m; f()++; s.fn(1); (*fp)(2);");

		ArrayExpression element = (ArrayExpression) postfix.get(0);
		assertEquals("a", ((VariableExpression) element.getVariable()).getLiteral());
		assertEquals("i", ((VariableExpression) element.getArrayLocation()).getLiteral());
		assertEquals("f", ((FunctionCallExpression) postfix.get(1)).getFunctionName());
		// A call with no arguments leaves the argument expression null, not the NullExpression.
		assertNull(((FunctionCallExpression) postfix.get(1)).getParameterInstanceExpression());
		// Several arguments arrive as one comma BinaryExpression; for f(x, y) its right operand is
		// y.
		BinaryExpression arguments = (BinaryExpression) ((FunctionCallExpression) postfix.get(2)).getParameterInstanceExpression();
		assertEquals(BinaryOperatorType.COMMA, arguments.getOperator());
		assertEquals("y", ((VariableExpression) arguments.getRhsOperand()).getLiteral());
		assertEquals(StructOperatorType.DOT, ((StructExpression) postfix.get(3)).getOperator());
		assertEquals("m", ((VariableExpression) ((StructExpression) postfix.get(3)).getSecondVariable()).getLiteral());
		assertEquals(StructOperatorType.POINT_DOT, ((StructExpression) postfix.get(4)).getOperator());
		assertInstanceOf(VariableExpression.class, ((RoundBracketExpression) postfix.get(5)).getInnerExpression());
		ConstantType[] kinds = {ConstantType.INTEGER, ConstantType.FLOATING_POINT, ConstantType.CHARACTER, ConstantType.STRING};
		String[] literals = {"1", "2.5", "'c'", "\"s\""};
		// Literals sit at indices 6 to 9, and their text keeps its quotes, so 'c' and "s" are
		// compared with the quotes included.
		for (int i = 0; i < kinds.length; i++)
		{
			assertEquals(kinds[i], ((ConstantExpression) postfix.get(6 + i)).getConstantType());
			assertEquals(literals[i], ((ConstantExpression) postfix.get(6 + i)).getLiteral());
		}
		// In f().m the call is the left side of the member access.
		assertEquals("f", ((FunctionCallExpression) ((StructExpression) postfix.get(10)).getFirstVariable()).getFunctionName());
		// f()++ is a postfix increment whose operand is the call.
		assertEquals("f", ((FunctionCallExpression) ((UnaryExpression) postfix.get(11)).getOperand()).getFunctionName());
		// When the callee is not a plain name, the function name is its source text, s.fn for a
		// member and (*fp) for a parenthesized pointer, while the argument is still parsed as an
		// expression.
		assertEquals("s.fn", ((FunctionCallExpression) postfix.get(12)).getFunctionName());
		assertEquals("(*fp)", ((FunctionCallExpression) postfix.get(13)).getFunctionName());
		assertEquals("2", ((ConstantExpression) ((FunctionCallExpression) postfix.get(13)).getParameterInstanceExpression()).getLiteral());
	}

	@Test
	void treeCallsDumpFindAndListTokens() throws Exception
	{
		// parse returns the raw parse tree rather than the model.
		ASTTranslationUnit unit = parse("int f(void) { return 1; }\nint g(void) { return 2; }\n");

		// dump writes to System.out, so the test swaps in a buffer and restores the original
		// stream in finally, even if dump throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try
		{
			unit.dump("");
		}
		finally
		{
			System.setOut(out);
		}
		String dump = printed.toString();
		// Each tree level adds one space of indent, and a terminal such as int prints on its own
		// line under its node.
		assertTrue(dump.startsWith("TranslationUnit\n ExternalDeclaration\n  FunctionDefinition\n   DeclarationSpecifiers\n"
				+ "    TypeSpecifier\n     int\n"), dump);

		// findFunction returns g's definition node; a name with no definition throws
		// FindFuctionException instead of giving null.
		NonterminalNode g = unit.findFunction("g");
		assertInstanceOf(ASTFunctionDefinition.class, g);
		Vector<String> tokens = new Vector<String>();
		// The visitor appends each terminal of the subtree to the vector in source order,
		// punctuation included, so g's tokens run from int to the closing brace.
		ParserTransferVisitorRepository.getStringVectorDumpVisitor().visit((ASTFunctionDefinition) g, tokens);
		assertEquals(List.of("int", "g", "(", "void", ")", "{", "return", "2", ";", "}"), tokens);
		assertThrows(FindFuctionException.class, () -> unit.findFunction("h"));
	}
}
