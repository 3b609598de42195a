/*
 * Runs one small function definition through the whole pipeline and checks both parts of the
 * result: the signature's name, return type and single parameter, and a body of exactly two items,
 * a declaration with a multiplying initializer and then a return.
 */
package codemodel;

import static codemodel.ModelFixture.chain;
import static codemodel.ModelFixture.function;
import static codemodel.ModelFixture.model;
import static org.junit.jupiter.api.Assertions.assertEquals;

import codemodel.structure.dcl.FunctionDeclaration;
import codemodel.structure.dcl.VariableDeclaration;
import codemodel.structure.def.FunctionDefinition;
import codemodel.structure.exp.BinaryExpression;
import codemodel.structure.exp.VariableExpression;
import codemodel.structure.stat.JumpStatement;
import codemodel.structure.type.BinaryOperatorType;
import java.util.List;
import org.junit.jupiter.api.Test;

class CodeModelTest
{
	@Test
	void parsesAFunctionIntoTheModel() throws Exception
	{
		// Index 0 picks the first function definition in the parsed source.
		FunctionDefinition twice = function(model("int twice(int x)\n{\n  int y = x * 2;\n  return y;\n}\n"), 0);
		FunctionDeclaration signature = twice.getFunctionSignature();
		assertEquals("twice", signature.getFunctionName());
		assertEquals("int", chain(signature.getReturnType()));
		assertEquals(1, signature.getParameters().size());
		assertEquals("x", signature.getParameters().get(0).getName());
		assertEquals("int", chain(signature.getParameters().get(0).getType()));

		// The declaration of y comes first and the return second, because Block keeps source
		// order.
		List<Object> body = twice.getBlock().getContents();
		assertEquals(2, body.size());
		VariableDeclaration y = (VariableDeclaration) body.get(0);
		assertEquals("y", y.getName());
		assertEquals(BinaryOperatorType.MULTIPLY, ((BinaryExpression) y.getInitializer()).getOperator());
		JumpStatement ret = (JumpStatement) body.get(1);
		// return is the only jump literal; the returned y sits in the jump expression instead.
		assertEquals(List.of("return"), ret.getJumpLiterals());
		assertEquals("y", ((VariableExpression) ret.getJumpExpression()).getLiteral());
	}
}
