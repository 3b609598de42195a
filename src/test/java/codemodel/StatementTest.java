/*
 * Checks how the statements of one function body become model objects, using the fixture that
 * wraps them in a void function. Declarations and statements share one ordered contents list. An
 * else branch is an IfStatement with a null condition. A switch is rewritten as a chain of
 * IfStatements, each comparing the switch value for equality with one case value. Fall-through
 * copies the following statements into each case block up to a break, and default becomes the last
 * link with a null condition. Loops, jumps and labels keep their parts in dedicated statement
 * classes.
 */
package codemodel;

import static codemodel.ModelFixture.body;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import codemodel.structure.dcl.VariableDeclaration;
import codemodel.structure.exp.BinaryExpression;
import codemodel.structure.exp.ConstantExpression;
import codemodel.structure.exp.Expression;
import codemodel.structure.exp.NullExpression;
import codemodel.structure.exp.UnaryExpression;
import codemodel.structure.exp.VariableExpression;
import codemodel.structure.stat.Block;
import codemodel.structure.stat.DoWhileStatement;
import codemodel.structure.stat.ExpressionStatement;
import codemodel.structure.stat.ForStatement;
import codemodel.structure.stat.IfStatement;
import codemodel.structure.stat.JumpStatement;
import codemodel.structure.stat.LabeledStatement;
import codemodel.structure.stat.WhileStatement;
import codemodel.structure.type.BinaryOperatorType;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class StatementTest
{
	/**
	 * Works only for an expression statement whose expression is a binary expression with a plain
	 * variable on the left, such as "b = 1". Any other shape fails with a ClassCastException.
	 */
	private static String assigned(Object statement)
	{
		Expression lhs = ((BinaryExpression) ((ExpressionStatement) statement).getExpression()).getLhsOperand();
		return ((VariableExpression) lhs).getLiteral();
	}

	@Test
	void blocksKeepStatementsAndDeclarationsInOrder() throws Exception
	{
		// Five items: a declaration with an initializer, an assignment, a declaration without one,
		// a nested block and an empty statement.
		List<Object> body = body("int x = 1;\nx = 2;\nint y;\n{ y = 3; }\n;");

		assertEquals("x", ((VariableDeclaration) body.get(0)).getName());
		assertEquals("x", assigned(body.get(1)));
		assertEquals("y", ((VariableDeclaration) body.get(2)).getName());
		assertEquals("y", assigned(((Block) body.get(3)).getContents().get(0)));
		// The empty statement becomes an ExpressionStatement holding the shared NullExpression
		// instance, so identity is checked rather than equality.
		assertSame(NullExpression.getInstance(), ((ExpressionStatement) body.get(4)).getExpression());
		// A count of five also shows that the initializer of x is not split into a separate
		// statement.
		assertEquals(5, body.size());
	}

	@Test
	void ifElseIfElseNestsTheElseBranches() throws Exception
	{
		IfStatement first = (IfStatement) body("if (a) b = 1; else if (c) { d = 2; } else e = 3;").get(0);

		assertEquals("a", ((VariableExpression) first.getConditionExpression()).getLiteral());
		assertEquals("b", assigned(first.getConditionBlock().getContents().get(0)));
		// The else is not the next if itself. It is a link with a null condition whose block holds
		// the nested "if (c)" statement.
		IfStatement elseBranch = first.getIfElse();
		assertNull(elseBranch.getConditionExpression());
		IfStatement elseIf = (IfStatement) elseBranch.getConditionBlock().getContents().get(0);
		assertEquals("c", ((VariableExpression) elseIf.getConditionExpression()).getLiteral());
		assertEquals("d", assigned(elseIf.getConditionBlock().getContents().get(0)));
		// The final else hangs off the nested if, not off the first one.
		assertEquals("e", assigned(elseIf.getIfElse().getConditionBlock().getContents().get(0)));
	}

	/** Checks that a link of a switch chain compares a with the case value; gives its block. */
	private static List<Object> caseBlock(IfStatement link, String caseValue)
	{
		// Only valid for case links. The default link has a null condition, so calling getOperator
		// on it would fail.
		BinaryExpression condition = (BinaryExpression) link.getConditionExpression();
		assertEquals(BinaryOperatorType.EQUAL, condition.getOperator());
		assertEquals("a", ((VariableExpression) condition.getLhsOperand()).getLiteral());
		assertEquals(caseValue, ((ConstantExpression) condition.getRhsOperand()).getLiteral());
		return link.getConditionBlock().getContents();
	}

	@Test
	void switchBecomesAChainOfComparisons() throws Exception
	{
		// Expected chain: case 1, case 2, cases 3, 4 and 5, then default. Break statements end a
		// case and do not appear in any block.
		IfStatement first = (IfStatement) body("switch (a) {\ncase 1: b = 1; break;\ncase 2: c = 2; if (c) d = 3; break;\n"
				+ "case 3: case 4: f = 4; case 5: g = 5; break;\ndefault: e = 0;\n}").get(0);

		List<Object> firstBlock = caseBlock(first, "1");
		// Only "b = 1" remains because the break is dropped.
		assertEquals(1, firstBlock.size());
		assertEquals("b", assigned(firstBlock.get(0)));
		IfStatement second = first.getIfElse();
		List<Object> secondBlock = caseBlock(second, "2");
		assertEquals(2, secondBlock.size());
		assertEquals("c", assigned(secondBlock.get(0)));
		// A statement nested inside a case stays as an ordinary IfStatement within that case
		// block.
		assertInstanceOf(IfStatement.class, secondBlock.get(1));
		IfStatement fallThrough = second.getIfElse();
		// Trace: case 3 has no statements of its own, but it falls through to "f = 4" and "g = 5"
		// before the break, giving [f, g]. Case 4 gets the same two. Case 5 starts at "g = 5" and
		// gets only [g].
		for (String caseValue : new String[] { "3", "4", "5" })
		{
			List<String> names = new ArrayList<String>();
			caseBlock(fallThrough, caseValue).forEach(statement -> names.add(assigned(statement)));
			assertEquals(caseValue.equals("5") ? List.of("g") : List.of("f", "g"), names);
			fallThrough = fallThrough.getIfElse();
		}
		// The loop has advanced three links past case 2, so it now stands on the default link.
		IfStatement byDefault = fallThrough;
		assertNull(byDefault.getConditionExpression());
		assertEquals(1, byDefault.getConditionBlock().getContents().size());
		assertEquals("e", assigned(byDefault.getConditionBlock().getContents().get(0)));
		// Default is the tail of the chain, so it has no further link.
		assertNull(byDefault.getIfElse());
	}

	@Test
	void loopsHoldTheirClausesAndBodies() throws Exception
	{
		List<Object> body = body("for (i = 0; i < 3; i++) s += i;\nfor (;;) break;\nwhile (a > 0) a--;\ndo { a++; } while (a < 5);");

		ForStatement counted = (ForStatement) body.get(0);
		// The init "i = 0" is an ASSIGN binary expression, and "i++" is held as a unary
		// expression.
		assertEquals(BinaryOperatorType.ASSIGN, ((BinaryExpression) counted.getInit()).getOperator());
		assertEquals(BinaryOperatorType.LESS, ((BinaryExpression) counted.getConditionExpression()).getOperator());
		assertInstanceOf(UnaryExpression.class, counted.getIter());
		assertInstanceOf(ExpressionStatement.class, counted.getConditionBlock().getContents().get(0));
		ForStatement endless = (ForStatement) body.get(1);
		// Empty for clauses give null, unlike the empty statement, which holds NullExpression.
		assertNull(endless.getInit());
		assertNull(endless.getConditionExpression());
		assertNull(endless.getIter());
		assertInstanceOf(JumpStatement.class, endless.getConditionBlock().getContents().get(0));
		WhileStatement loop = (WhileStatement) body.get(2);
		// Checks the exact class, so an instance of any subclass would fail here even though the
		// cast above accepts it.
		assertEquals(WhileStatement.class, loop.getClass());
		assertEquals(BinaryOperatorType.GREATER, ((BinaryExpression) loop.getConditionExpression()).getOperator());
		assertEquals(1, loop.getConditionBlock().getContents().size());
		DoWhileStatement doLoop = (DoWhileStatement) body.get(3);
		assertEquals(BinaryOperatorType.LESS, ((BinaryExpression) doLoop.getConditionExpression()).getOperator());
		assertInstanceOf(ExpressionStatement.class, doLoop.getConditionBlock().getContents().get(0));
	}

	@Test
	void jumpsKeepTheirWordsAndExpression() throws Exception
	{
		List<Object> body = body("return;\nreturn a + 1;\nbreak;\ncontinue;\ngoto out;");

		// A bare return has only the keyword and a null expression. With goto, the label follows
		// the keyword in the same list.
		assertEquals(List.of("return"), ((JumpStatement) body.get(0)).getJumpLiterals());
		assertNull(((JumpStatement) body.get(0)).getJumpExpression());
		assertEquals(BinaryOperatorType.PLUS, ((BinaryExpression) ((JumpStatement) body.get(1)).getJumpExpression()).getOperator());
		assertEquals(List.of("break"), ((JumpStatement) body.get(2)).getJumpLiterals());
		assertEquals(List.of("continue"), ((JumpStatement) body.get(3)).getJumpLiterals());
		assertEquals(List.of("goto", "out"), ((JumpStatement) body.get(4)).getJumpLiterals());
	}

	@Test
	void labelsHoldTheStatementAfterThem() throws Exception
	{
		// Outside a switch, case and default labels are not rewritten. They stay LabeledStatements
		// whose label string is the keyword alone.
		List<Object> body = body("out: a = 1;\n{ case 1: b = 2; default: c = 3; }");

		LabeledStatement named = (LabeledStatement) body.get(0);
		assertEquals("out", named.getLabelString());
		assertEquals("a", assigned(named.getLabeledStatement()));
		List<Object> inner = ((Block) body.get(1)).getContents();
		// The case value 1 is not part of the label string; only the keyword is checked.
		assertEquals("case", ((LabeledStatement) inner.get(0)).getLabelString());
		assertEquals("b", assigned(((LabeledStatement) inner.get(0)).getLabeledStatement()));
		assertEquals("default", ((LabeledStatement) inner.get(1)).getLabelString());
		assertEquals("c", assigned(((LabeledStatement) inner.get(1)).getLabeledStatement()));
	}
}
