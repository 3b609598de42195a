/*
 * Checks how declarations become model objects: one VariableDeclaration per declarator,
 * FunctionDeclarations from prototypes, StructDefinitions from struct bodies, nothing from
 * typedefs and enums, and signature plus body from function definitions. Each test parses a short
 * C snippet with model and reads the CSource's declaration and definition lists by index, so the
 * order items are added in is part of what is tested.
 */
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
	/**
	 * Reads one array dimension's size as literal text; it casts to ConstantExpression, so it
	 * fails with a ClassCastException on an empty [] that holds the NullExpression.
	 */
	private static String size(VariableDeclaration variable, int dimension)
	{
		return ((ConstantExpression) variable.getArrayTypes().get(dimension).getArrayExpression()).getLiteral();
	}

	@Test
	void variablesGetTheirOwnPointersArraysAndInitializers() throws Exception
	{
		// Three declarators on one line give three separate declarations, so the five names over
		// three lines sit at indices 0 to 4.
		CSource source = model("int a = 1, *p, m[3][4];\nunsigned long n;\nint v[] = {1, 2};\n");

		VariableDeclaration a = (VariableDeclaration) source.getDeclarations().get(0);
		assertEquals("a", a.getName());
		assertEquals("int", chain(a.getType()));
		assertEquals("1", ((ConstantExpression) a.getInitializer()).getLiteral());
		VariableDeclaration p = (VariableDeclaration) source.getDeclarations().get(1);
		assertEquals("p", p.getName());
		// The * belongs to p alone: a, from the same line, stays plain int while p is int*.
		assertEquals("int*", chain(p.getType()));
		// p has no initializer, so it reads as null.
		assertNull(p.getInitializer());
		VariableDeclaration m = (VariableDeclaration) source.getDeclarations().get(2);
		// Array sizes stay out of the type chain; m is still int, and its sizes 3 and 4 sit in
		// getArrayTypes, outermost first.
		assertEquals("int", chain(m.getType()));
		assertEquals("3", size(m, 0));
		assertEquals("4", size(m, 1));
		assertEquals("unsigned long", chain(((VariableDeclaration) source.getDeclarations().get(3)).getType()));
		VariableDeclaration v = (VariableDeclaration) source.getDeclarations().get(4);
		// An empty [] holds the shared NullExpression, checked by identity, rather than null.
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
		// f(void) keeps one unnamed parameter of type void instead of an empty list; compare h(),
		// whose list is empty.
		assertEquals("void", chain(f.getParameters().get(0).getType()));
		assertNull(f.getParameters().get(0).getName());
		FunctionDeclaration g = (FunctionDeclaration) declarations.get(1);
		assertEquals("double", chain(g.getReturnType()));
		assertEquals("a", g.getParameters().get(0).getName());
		assertEquals("char*", chain(g.getParameters().get(1).getType()));
		assertEquals("s", g.getParameters().get(1).getName());
		// An array parameter keeps its size, so v[8] gives 8.
		assertEquals("8", size(g.getParameters().get(2), 0));
		FunctionDeclaration h = (FunctionDeclaration) declarations.get(2);
		assertEquals("void", chain(h.getReturnType()));
		assertTrue(h.getParameters().isEmpty());

		// The earlier typedef lets FILE be read as a type in an unnamed parameter; the typedef
		// adds no declaration, so the prototype is at index 0.
		FunctionDeclaration unnamed = (FunctionDeclaration) model("typedef struct F FILE;\nint put(FILE *, int);").getDeclarations().get(0);
		assertEquals("FILE*", chain(unnamed.getParameters().get(0).getType()));
		assertNull(unnamed.getParameters().get(0).getName());

		FunctionDeclaration pointer = (FunctionDeclaration) model("extern char **g(int n, const char *s);").getDeclarations().get(0);
		assertEquals("g", pointer.getFunctionName());
		// Storage class, base type and both pointer levels of the return type end up in one chain,
		// extern char**, while the name g is kept apart.
		assertEquals("extern char**", chain(pointer.getReturnType()));
		assertEquals("n", pointer.getParameters().get(0).getName());
		assertEquals("const char*", chain(pointer.getParameters().get(1).getType()));
		assertEquals("s", pointer.getParameters().get(1).getName());
	}

	@Test
	void structsGiveDefinitionsAndStructTypes() throws Exception
	{
		// The tagged struct P becomes a definition; the untagged struct's members are read from
		// the StructType of its variables s, ps and sa.
		CSource source = model("struct P { int x; int *y, z; union { int i; }; };\nstruct { int *a, b; } s, *ps, sa[2];\n");

		StructDefinition point = (StructDefinition) source.getDefinitions().get(0);
		assertEquals("P", point.getName());
		assertEquals("x", point.getStructVariables().get(0).getName());
		assertEquals("y", point.getStructVariables().get(1).getName());
		assertEquals("int*", chain(point.getStructVariables().get(1).getType()));
		assertEquals("z", point.getStructVariables().get(2).getName());
		assertEquals("int", chain(point.getStructVariables().get(2).getType()));
		// The unnamed union member adds nothing to P's list, so it holds three members, not four.
		assertEquals(3, point.getStructVariables().size());
		VariableDeclaration s = (VariableDeclaration) source.getDeclarations().get(0);
		assertEquals("s", s.getName());
		// pointerNum counts the stars of each declarator: 0 for s and 1 for ps below.
		assertEquals(0, s.getType().pointerNum());
		List<VariableDeclaration> members = ((StructType) s.getType()).getInnerStructVariables();
		assertEquals("a", members.get(0).getName());
		assertEquals("int*", chain(members.get(0).getType()));
		assertEquals("int", chain(members.get(1).getType()));
		VariableDeclaration ps = (VariableDeclaration) source.getDeclarations().get(1);
		assertEquals("ps", ps.getName());
		assertEquals(1, ps.getType().pointerNum());
		VariableDeclaration sa = (VariableDeclaration) source.getDeclarations().get(2);
		assertEquals("sa", sa.getName());
		assertEquals("2", size(sa, 0));
		// Three declarations, s, ps and sa; struct P declares no variable.
		assertEquals(3, source.getDeclarations().size());
	}

	@Test
	void typedefsAndEnumsRecordNothingButTypedefNamesBecomeTypes() throws Exception
	{
		CSource source = model("typedef int myint;\nenum E { A, B = 2 };\nmyint x;\n");

		// The typedef and enum lines add nothing to either list; only x is recorded.
		assertEquals(0, source.getDefinitions().size());
		assertEquals(1, source.getDeclarations().size());
		VariableDeclaration x = (VariableDeclaration) source.getDeclarations().get(0);
		assertEquals("x", x.getName());
		// The chain keeps the typedef name myint rather than int.
		assertEquals("myint", chain(x.getType()));
	}

	@Test
	void functionDefinitionsGiveTheirSignatureAndBody() throws Exception
	{
		CSource source = model("static char *name(int a, char **b) { return 0; }\nint k(a) int a; { return a; }\n"
				+ "struct S get(void) { }\n");

		FunctionDeclaration name = function(source, 0).getFunctionSignature();
		assertEquals("name", name.getFunctionName());
		// static and the * join char in the return type, as extern did in the prototype test.
		assertEquals("static char*", chain(name.getReturnType()));
		assertEquals("a", name.getParameters().get(0).getName());
		assertEquals("char**", chain(name.getParameters().get(1).getType()));
		FunctionDefinition k = function(source, 1);
		assertEquals("k", k.getFunctionSignature().getFunctionName());
		List<Object> body = k.getBlock().getContents();
		// In the old-style definition k(a) int a; the declaration of a comes first in the body's
		// contents, before the return.
		assertEquals("a", ((VariableDeclaration) body.get(0)).getName());
		assertEquals(List.of("return"), ((JumpStatement) body.get(1)).getJumpLiterals());
		// A struct return type reads as struct S.
		assertEquals("struct S", chain(function(source, 2).getFunctionSignature().getReturnType()));
	}
}
