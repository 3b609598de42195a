package codemodel;

import codemodel.parser.CParser;
import codemodel.parser.ParseException;
import codemodel.parser.node.ASTTranslationUnit;
import codemodel.parser.transfer.ParserTransferVisitorRepository;
import codemodel.structure.CSource;
import codemodel.structure.dcl.Type;
import codemodel.structure.dcl.TypeID;
import codemodel.structure.def.FunctionDefinition;
import codemodel.structure.exp.Expression;
import codemodel.structure.stat.ExpressionStatement;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Parses C text with CParser and fills a CSource through getCSourceVisitor(), as a caller does.
 */
final class ModelFixture
{
	private ModelFixture()
	{
	}

	static ASTTranslationUnit parse(String text) throws ParseException
	{
		return new CParser(new StringReader(text), new HashSet<String>()).TranslationUnit();
	}

	static CSource model(String text) throws ParseException
	{
		CSource source = new CSource();
		ParserTransferVisitorRepository.getCSourceVisitor().visit(parse(text), source);
		return source;
	}

	static FunctionDefinition function(CSource source, int index)
	{
		return (FunctionDefinition) source.getDefinitions().get(index);
	}

	/** The contents of the body of a function that holds these statements. */
	static List<Object> body(String statements) throws ParseException
	{
		return function(model("void t(void)\n{\n" + statements + "\n}\n"), 0).getBlock().getContents();
	}

	/** The expression of each expression statement among these statements. */
	static List<Expression> expressions(String statements) throws ParseException
	{
		List<Expression> result = new ArrayList<Expression>();
		for (Object statement : body(statements))
		{
			result.add(((ExpressionStatement) statement).getExpression());
		}
		return result;
	}

	/** The names of a type chain, space-separated, with its head's pointers as stars. */
	static String chain(Type type)
	{
		StringBuilder names = new StringBuilder();
		for (Type t = type; t != null; t = t.getNextType())
		{
			names.append(names.length() == 0 ? "" : " ").append(((TypeID) t).getName());
		}
		return names + "*".repeat(type.pointerNum());
	}
}
