package codemodel;

import static codemodel.ModelFixture.chain;
import static codemodel.ModelFixture.function;
import static codemodel.ModelFixture.model;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codemodel.structure.CSource;
import codemodel.structure.dcl.FunctionDeclaration;
import codemodel.structure.dcl.StructType;
import codemodel.structure.dcl.VariableDeclaration;
import codemodel.structure.def.FunctionDefinition;
import codemodel.structure.def.StructDefinition;
import codemodel.structure.exp.BlockExpression;
import codemodel.structure.exp.ConstantExpression;
import codemodel.structure.exp.NullExpression;
import codemodel.structure.stat.JumpStatement;
import java.util.List;
import org.junit.jupiter.api.Test;

class DeclarationTest
{
	private static String size(VariableDeclaration variable, int dimension)
	{
		return ((ConstantExpression) variable.getArrayTypes().get(dimension).getArrayExpression()).getLiteral();
	}

	@Test
	void variablesGetTheirOwnPointersArraysAndInitializers() throws Exception
	{
		CSource source = model("int a = 1, *p, m[3][4];\nunsigned long n;\nint v[] = {1, 2};\n");

		VariableDeclaration a = (VariableDeclaration) source.getDeclarations().get(0);
		assertEquals("a", a.getName());
		assertEquals("int", chain(a.getType()));
		assertEquals("1", ((ConstantExpression) a.getInitializer()).getLiteral());
		VariableDeclaration p = (VariableDeclaration) source.getDeclarations().get(1);
		assertEquals("p", p.getName());
		assertEquals("int*", chain(p.getType()));
		assertNull(p.getInitializer());
		VariableDeclaration m = (VariableDeclaration) source.getDeclarations().get(2);
		assertEquals("int", chain(m.getType()));
		assertEquals("3", size(m, 0));
		assertEquals("4", size(m, 1));
		assertEquals("unsigned long", chain(((VariableDeclaration) source.getDeclarations().get(3)).getType()));
		VariableDeclaration v = (VariableDeclaration) source.getDeclarations().get(4);
		assertSame(NullExpression.getInstance(), v.getArrayTypes().get(0).getArrayExpression());
		assertEquals(2, ((BlockExpression) v.getInitializer()).getBlockInnerExpressions().size());
		assertEquals(5, source.getDeclarations().size());
	}

	@Test
	void prototypesGiveFunctionDeclarations() throws Exception
	{
		List<?> declarations = model("int f(void);\ndouble g(int a, char *s, int v[8]);\nvoid h();\n").getDeclarations();

		FunctionDeclaration f = (FunctionDeclaration) declarations.get(0);
		assertEquals("f", f.getFunctionName());
		assertEquals("int", chain(f.getReturnType()));
		assertEquals("void", chain(f.getParameters().get(0).getType()));
		assertNull(f.getParameters().get(0).getName());
		FunctionDeclaration g = (FunctionDeclaration) declarations.get(1);
		assertEquals("double", chain(g.getReturnType()));
		assertEquals("a", g.getParameters().get(0).getName());
		assertEquals("char*", chain(g.getParameters().get(1).getType()));
		assertEquals("s", g.getParameters().get(1).getName());
		assertEquals("8", size(g.getParameters().get(2), 0));
		FunctionDeclaration h = (FunctionDeclaration) declarations.get(2);
		assertEquals("void", chain(h.getReturnType()));
		assertTrue(h.getParameters().isEmpty());

		FunctionDeclaration unnamed = (FunctionDeclaration) model("typedef struct F FILE;\nint put(FILE *, int);").getDeclarations().get(0);
		assertEquals("FILE*", chain(unnamed.getParameters().get(0).getType()));
		assertNull(unnamed.getParameters().get(0).getName());

		FunctionDeclaration pointer = (FunctionDeclaration) model("extern char **g(int n, const char *s);").getDeclarations().get(0);
		assertEquals("g", pointer.getFunctionName());
		assertEquals("extern char**", chain(pointer.getReturnType()));
		assertEquals("n", pointer.getParameters().get(0).getName());
		assertEquals("const char*", chain(pointer.getParameters().get(1).getType()));
		assertEquals("s", pointer.getParameters().get(1).getName());
	}

	@Test
	void structsGiveDefinitionsAndStructTypes() throws Exception
	{
		CSource source = model("struct P { int x; int *y; union { int i; }; };\nstruct { int a; } s;\n");

		StructDefinition point = (StructDefinition) source.getDefinitions().get(0);
		assertEquals("P", point.getName());
		assertEquals("x", point.getStructVariables().get(0).getName());
		assertEquals("y", point.getStructVariables().get(1).getName());
		assertEquals("int*", chain(point.getStructVariables().get(1).getType()));
		assertEquals(2, point.getStructVariables().size());
		VariableDeclaration s = (VariableDeclaration) source.getDeclarations().get(0);
		assertEquals("s", s.getName());
		assertEquals("a", ((StructType) s.getType()).getInnerStructVariables().get(0).getName());
	}

	@Test
	void typedefsAndEnumsRecordNothingButTypedefNamesBecomeTypes() throws Exception
	{
		CSource source = model("typedef int myint;\nenum E { A, B = 2 };\nmyint x;\n");

		assertEquals(0, source.getDefinitions().size());
		assertEquals(1, source.getDeclarations().size());
		VariableDeclaration x = (VariableDeclaration) source.getDeclarations().get(0);
		assertEquals("x", x.getName());
		assertEquals("myint", chain(x.getType()));
	}

	@Test
	void functionDefinitionsGiveTheirSignatureAndBody() throws Exception
	{
		CSource source = model("static char *name(int a, char **b) { return 0; }\nint k(a) int a; { return a; }\n");

		FunctionDeclaration name = function(source, 0).getFunctionSignature();
		assertEquals("name", name.getFunctionName());
		assertEquals("static char*", chain(name.getReturnType()));
		assertEquals("a", name.getParameters().get(0).getName());
		assertEquals("char**", chain(name.getParameters().get(1).getType()));
		FunctionDefinition k = function(source, 1);
		assertEquals("k", k.getFunctionSignature().getFunctionName());
		List<Object> body = k.getBlock().getContents();
		assertEquals("a", ((VariableDeclaration) body.get(0)).getName());
		assertEquals(List.of("return"), ((JumpStatement) body.get(1)).getJumpLiterals());
	}
}
