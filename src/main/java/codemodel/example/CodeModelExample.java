/*
 * Prints the model built from the C file named in args[0]. The file is preprocessed, scanned for
 * type names, parsed into an ASTTranslationUnit and turned into a CSource by a visitor.
 * Definitions print first, with function bodies walked by printContents and printStatement, which
 * call each other to follow nesting. Top-level declarations print last.
 */
package codemodel.example;

import codemodel.parser.CParser;
import codemodel.parser.CPreprocessorExec;
import codemodel.parser.TypeReader;
import codemodel.parser.node.ASTTranslationUnit;
import codemodel.parser.transfer.ParserTransferVisitorRepository;
import codemodel.structure.CSource;
import codemodel.structure.dcl.Declaration;
import codemodel.structure.dcl.FunctionDeclaration;
import codemodel.structure.dcl.StructType;
import codemodel.structure.dcl.Type;
import codemodel.structure.dcl.TypeID;
import codemodel.structure.dcl.VariableDeclaration;
import codemodel.structure.def.Definition;
import codemodel.structure.def.FunctionDefinition;
import codemodel.structure.def.StructDefinition;
import codemodel.structure.stat.Block;
import codemodel.structure.stat.ForStatement;
import codemodel.structure.stat.IfStatement;
import codemodel.structure.stat.JumpStatement;
import codemodel.structure.stat.LabeledStatement;
import codemodel.structure.stat.WhileStatement;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds the model of a C file and prints it: java codemodel.example.CodeModelExample file.c
 */
public class CodeModelExample
{
	public static void main(String[] args) throws Exception
	{
		// Every later step reads the file whose name the preprocessor returns, not args[0].
		String preprocessedFileName = new CPreprocessorExec(args[0]).doPreprocess();
		Set<String> types = new HashSet<String>();
		// The scan must fill the set before CParser is built with that same set.
		new TypeReader(new File(preprocessedFileName), types).scanType();
		ASTTranslationUnit unit;
		try (Reader reader = new FileReader(preprocessedFileName))
		{
			unit = new CParser(reader, types).TranslationUnit();
		}
		CSource source = new CSource();
		ParserTransferVisitorRepository.getCSourceVisitor().visit(unit, source);

		for (Definition definition : source.getDefinitions())
		{
			// Any definition that is not a FunctionDefinition is cast to StructDefinition.
			if (definition instanceof FunctionDefinition)
			{
				FunctionDeclaration signature = ((FunctionDefinition) definition).getFunctionSignature();
				System.out.println("function " + signature.getFunctionName() + " : " + typeName(signature.getReturnType()));
				for (VariableDeclaration parameter : signature.getParameters())
				{
					// One "[]" is added per getArrayTypes entry, so two entries on an int
					// parameter print "int[][]".
					System.out.println("  parameter " + parameter.getName() + " : " + typeName(parameter.getType())
							+ "[]".repeat(parameter.getArrayTypes().size()));
				}
				printContents(((FunctionDefinition) definition).getBlock(), "  ");
			}
			else
			{
				System.out.println("struct " + ((StructDefinition) definition).getName());
			}
		}
		for (Declaration declaration : source.getDeclarations())
		{
			System.out.println(declarationText(declaration));
		}
	}

	/**
	 * Takes Object because block contents are untyped. Anything that is neither a function nor a
	 * variable declaration is cast to StructDefinition.
	 */
	private static String declarationText(Object declaration)
	{
		if (declaration instanceof FunctionDeclaration)
		{
			FunctionDeclaration function = (FunctionDeclaration) declaration;
			return "function declaration " + function.getFunctionName() + " : " + typeName(function.getReturnType());
		}
		if (declaration instanceof VariableDeclaration)
		{
			VariableDeclaration variable = (VariableDeclaration) declaration;
			return "variable " + variable.getName() + " : " + typeName(variable.getType())
					+ "[]".repeat(variable.getArrayTypes().size());
		}
		return "struct " + ((StructDefinition) declaration).getName();
	}

	private static void printContents(Block block, String indent)
	{
		if (block == null)
		{
			return;
		}
		for (Object content : block.getContents())
		{
			// Declarations and definitions print as one line at this indent. Anything else goes to
			// printStatement, which calls back here for nested blocks.
			if (content instanceof Declaration || content instanceof Definition)
			{
				System.out.println(indent + declarationText(content));
			}
			else
			{
				printStatement(content, indent);
			}
		}
	}

	private static void printStatement(Object statement, String indent)
	{
		// A null entry prints as "null". Jumps add their literals and labels add their label
		// string.
		String kind = statement == null ? "null" : statement.getClass().getSimpleName();
		if (statement instanceof JumpStatement)
		{
			kind += " " + ((JumpStatement) statement).getJumpLiterals();
		}
		else if (statement instanceof LabeledStatement)
		{
			kind += " " + ((LabeledStatement) statement).getLabelString();
		}
		System.out.println(indent + kind);
		String inner = indent + "  ";
		if (statement instanceof Block)
		{
			printContents((Block) statement, inner);
		}
		else if (statement instanceof IfStatement)
		{
			printContents(((IfStatement) statement).getConditionBlock(), inner);
			// The else prints at the if's own indent and its statement one level in, so each
			// else-if in a chain steps two more spaces right.
			if (((IfStatement) statement).getIfElse() != null)
			{
				System.out.println(indent + "else");
				printStatement(((IfStatement) statement).getIfElse(), inner);
			}
		}
		else if (statement instanceof ForStatement)
		{
			printContents(((ForStatement) statement).getConditionBlock(), inner);
		}
		else if (statement instanceof WhileStatement)
		{
			printContents(((WhileStatement) statement).getConditionBlock(), inner);
		}
		else if (statement instanceof LabeledStatement)
		{
			printStatement(((LabeledStatement) statement).getLabeledStatement(), inner);
		}
	}

	/**
	 * Joins the text of each link reached through getNextType with single spaces, then adds as
	 * many '*' as the head link's pointerNum. Links "unsigned" and "int" with pointerNum 1 give
	 * "unsigned int*", and a null type gives "".
	 */
	private static String typeName(Type type)
	{
		StringBuilder name = new StringBuilder();
		for (Type t = type; t != null; t = t.getNextType())
		{
			if (name.length() > 0)
			{
				name.append(' ');
			}
			// Any link that is not a TypeID is cast to StructType and shown only by its member
			// count.
			name.append(t instanceof TypeID ? ((TypeID) t).getName()
					: "struct {" + ((StructType) t).getInnerStructVariables().size() + " members}");
		}
		return name + (type == null ? "" : "*".repeat(type.pointerNum()));
	}
}
