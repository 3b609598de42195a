/*
 * Runs the whole pipeline on files written to a temporary directory. CPreprocessorExec turns a C
 * file into a preprocessed file and returns its path. TypeReader then scans that file and adds
 * typedef names to a shared set. CParser is given the same set and parses the file, and the
 * visitor fills a CSource. Because the parser receives the set, the scan must run before the
 * parse. Further tests check that a missing input fails and that a syntax error reports its line.
 */
package codemodel;

import static codemodel.ModelFixture.chain;
import static codemodel.ModelFixture.parse;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import codemodel.parser.CParser;
import codemodel.parser.CPreprocessorExec;
import codemodel.parser.ParseException;
import codemodel.parser.TypeReader;
import codemodel.parser.transfer.ParserTransferVisitorRepository;
import codemodel.structure.CSource;
import codemodel.structure.dcl.FunctionDeclaration;
import codemodel.structure.def.Definition;
import codemodel.structure.def.FunctionDefinition;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RealFileTest
{
	@TempDir
	Path dir;

	@Test
	void modelsAFileThatIncludesSystemHeaders() throws Exception
	{
		Path c = dir.resolve("count.c");
		Files.writeString(c, "#include <math.h>\n#include <stdio.h>\n#include <stdlib.h>\n#include <string.h>\n\n"
				+ "size_t count(const char *s, FILE *out)\n{\n  size_t n = strlen(s);\n  fprintf(out, \"%zu\\n\", n);\n  return n;\n}\n\n"
				+ "int main(int argc, char **argv)\n{\n  char *copy = malloc(count(argv[0], stdout) + 1);\n  free(copy);\n  return 0;\n}\n");

		String preprocessed = new CPreprocessorExec(c.toString()).doPreprocess();
		Set<String> types = new HashSet<String>();
		// The same set object goes to CParser below, so every name added here is known to the
		// parser when it reads the file.
		new TypeReader(new File(preprocessed), types).scanType();
		CSource source = new CSource();
		try (Reader reader = new FileReader(preprocessed))
		{
			ParserTransferVisitorRepository.getCSourceVisitor().visit(new CParser(reader, types).TranslationUnit(), source);
		}

		// size_t and FILE are typedefs from the included system headers, so their presence shows
		// that the scan covered the header contents.
		assertTrue(types.contains("size_t") && types.contains("FILE"), types.toString());
		// Signatures are keyed by function name, so a second definition with the same name would
		// replace the first.
		Map<String, FunctionDeclaration> functions = new HashMap<String, FunctionDeclaration>();
		for (Definition definition : source.getDefinitions())
		{
			if (definition instanceof FunctionDefinition)
			{
				FunctionDeclaration signature = ((FunctionDefinition) definition).getFunctionSignature();
				functions.put(signature.getFunctionName(), signature);
			}
		}
		FunctionDeclaration count = functions.get("count");
		assertEquals("size_t", chain(count.getReturnType()));
		assertEquals("s", count.getParameters().get(0).getName());
		// The chain gives the qualifier and base type as two linked TypeIDs, and the head's single
		// pointer level is shown as one star.
		assertEquals("const char*", chain(count.getParameters().get(0).getType()));
		assertEquals("out", count.getParameters().get(1).getName());
		assertEquals("FILE*", chain(count.getParameters().get(1).getType()));
		FunctionDeclaration main = functions.get("main");
		assertEquals("int", chain(main.getReturnType()));
		assertEquals("argc", main.getParameters().get(0).getName());
		assertEquals("char**", chain(main.getParameters().get(1).getType()));
	}

	@Test
	void aMissingFileFailsThePreprocessing()
	{
		CPreprocessorExec preprocessor = new CPreprocessorExec(dir.resolve("missing.c").toString());

		// The path inside the temporary directory was never written, so the preprocessor has no
		// file to read.
		assertThrows(IllegalStateException.class, preprocessor::doPreprocess);
	}

	@Test
	void readsATypedefNameBeforeALoneSemicolon() throws Exception
	{
		Path i = dir.resolve("types.i");
		// Covers three forms: a space before the semicolon, an anonymous struct, and an array of
		// pointers. Each must still add only its final name.
		Files.writeString(i, "typedef int myint ;\ntypedef struct { int a; } pair_t;\ntypedef char *text[4];\n");
		Set<String> types = new HashSet<String>();

		new TypeReader(i.toFile(), types).scanType();

		assertEquals(Set.of("myint", "pair_t", "text"), types);
	}

	@Test
	void aSyntaxErrorNamesItsLine()
	{
		ParseException e = assertThrows(ParseException.class, () -> parse("int a;\nint b = ;\n"));

		assertTrue(e.getMessage().contains("line 2"), e.getMessage());
	}
}
