/*
 * Holds one shared instance of each parser-to-model visitor and hands it out through static
 * getters. Code that turns parse-tree nodes into model objects such as CSource, Block, Expression
 * and declarations looks visitors up here rather than constructing them. Every instance is created
 * once, when the class is initialized, and lives for the rest of the program. Each getter returns
 * the same object every time, so any state a visitor keeps is shared by every caller, including
 * across threads.
 */
package codemodel.parser.transfer;

import codemodel.structure.CSource;
import codemodel.structure.dcl.FunctionDeclaration;
import codemodel.structure.def.FunctionDefinition;
import codemodel.structure.exp.Expression;
import codemodel.structure.stat.Block;
import codemodel.structure.stat.ForStatement;
import codemodel.structure.stat.IfStatement;
import codemodel.structure.stat.JumpStatement;
import codemodel.structure.stat.LabeledStatement;
import codemodel.structure.stat.Statement;
import codemodel.structure.stat.WhileStatement;

import java.util.Vector;

/**
 * Has only static members. Every field is final and assigned once at class initialization, so no
 * getter ever builds a new instance.
 */
public class ParserTransferVisitorRepository {

	/**
	 * Fields are initialized in textual order. If a visitor's constructor called a getter of this
	 * class during that initialization, it would see null for any field declared later.
	 */
	private final static ParserNodeOneParamVisitor<Block> blockVisitor = new BlockVisitor();
	private final static ParserNodeOneParamVisitor<CSource> cSourceVisitor = new CSourceVisitor();
	/**
	 * The expression and statement visitors use the return-value visitor interface from this
	 * package, so each yields its Expression or Statement directly from visit.
	 */
	private final static ParserNodeToTVisitor<Expression> expressionVisitor = new ExpressionVisitor();
	private final static ParserNodeOneParamVisitor<ForStatement> forStatementVisitor = new ForStatementVisitor();
	private final static ParserNodeOneParamVisitor<FunctionDefinition> functionDefinitionVisitor = new FunctionDefinitionVisitor();
	/**
	 * The name and return visitors share the FunctionDefinition type argument with the definition
	 * visitor. Their static types cannot tell them apart, so callers choose among them by getter
	 * name.
	 */
	private final static ParserNodeOneParamVisitor<FunctionDefinition> functionNameVisitor = new FunctionNameVisitor();
	private final static ParserNodeOneParamVisitor<FunctionDeclaration> functionParameterVisitor = new FunctionParameterVisitor();
	private final static ParserNodeOneParamVisitor<FunctionDefinition> functionReturnVisitor = new FunctionReturnVisitor();
	private final static ParserNodeOneParamVisitor<IfStatement> ifStatementVisitor = new IfStatementVisitor();
	private final static ParserNodeOneParamVisitor<JumpStatement> jumpStatementVisitor = new JumpStatementVisitor();
	private final static ParserNodeOneParamVisitor<LabeledStatement> labeledStatementVisitor = new LabeledStatementVisitor();
	private final static ParserNodeToTVisitor<Statement> statementVisitor = new StatementVisitor();
	private final static ParserNodeOneParamVisitor<Vector<String>> stringVectorDumpVisitor = new StringVectorDumpVisitor();
	private final static ParserNodeOneParamVisitor<IfStatement> switchStatementVisitor = new SwitchStatementVisitor();
	private final static ParserNodeOneParamVisitor<WhileStatement> whileStatementVisitor = new WhileStatementVisitor();

	/**
	 * Six declaration visitors share one interface type. Callers choose among general, enum,
	 * function, structure, typedef and variable handling only by which getter they call.
	 */
	private final static DeclarationVisitorInterface declarationVisitor = new DeclarationVisitor();
	private final static DeclarationVisitorInterface enumDeclarationVisitor = new EnumDeclarationVisitor();
	private final static DeclarationVisitorInterface functionDeclarationVisitor = new FunctionDeclarationVisitor();
	private final static DeclarationVisitorInterface structureDeclarationVisitor = new StructureDeclarationVisitor();
	private final static DeclarationVisitorInterface typedefDeclarationVisitor = new TypedefDeclarationVisitor();
	private final static DeclarationVisitorInterface variableDeclarationVisitor = new VariableDeclarationVisitor();
	
	/**
	 * Returns the same general declaration visitor on every call. The five getters that follow do
	 * the same for their specialized declaration visitors.
	 */
	public static DeclarationVisitorInterface getDeclarationVisitor() {
		return ParserTransferVisitorRepository.declarationVisitor;
	}

	public static DeclarationVisitorInterface getEnumDeclarationVisitor() {
		return ParserTransferVisitorRepository.enumDeclarationVisitor;
	}

	public static DeclarationVisitorInterface getFunctionDeclarationVisitor() {
		return ParserTransferVisitorRepository.functionDeclarationVisitor;
	}

	public static DeclarationVisitorInterface getStructureDeclarationVisitor() {
		return ParserTransferVisitorRepository.structureDeclarationVisitor;
	}

	public static DeclarationVisitorInterface getTypedefDeclarationVisitor() {
		return ParserTransferVisitorRepository.typedefDeclarationVisitor;
	}

	public static DeclarationVisitorInterface getVariableDeclarationVisitor() {
		return ParserTransferVisitorRepository.variableDeclarationVisitor;
	}

	/**
	 * Returns the shared CSource visitor. The remaining getters likewise return the single
	 * instance stored in their matching field, which is non-null once class initialization has
	 * completed.
	 */
	public static ParserNodeOneParamVisitor<CSource> getCSourceVisitor() {
		return ParserTransferVisitorRepository.cSourceVisitor;
	}
		
	public static ParserNodeOneParamVisitor<Block> getBlockVisitor() {
		return ParserTransferVisitorRepository.blockVisitor;
	}

	public static ParserNodeToTVisitor<Expression> getExpressionVisitor() {
		return ParserTransferVisitorRepository.expressionVisitor;
	}

	public static ParserNodeOneParamVisitor<ForStatement> getForStatementVisitor() {
		return ParserTransferVisitorRepository.forStatementVisitor;
	}

	public static ParserNodeOneParamVisitor<FunctionDefinition> getFunctionDefinitionVisitor() {
		return ParserTransferVisitorRepository.functionDefinitionVisitor;
	}

	public static ParserNodeOneParamVisitor<FunctionDefinition> getFunctionNameVisitor() {
		return ParserTransferVisitorRepository.functionNameVisitor;
	}

	public static ParserNodeOneParamVisitor<FunctionDeclaration> getFunctionParameterVisitor() {
		return ParserTransferVisitorRepository.functionParameterVisitor;
	}

	public static ParserNodeOneParamVisitor<FunctionDefinition> getFunctionReturnVisitor() {
		return ParserTransferVisitorRepository.functionReturnVisitor;
	}

	public static ParserNodeOneParamVisitor<IfStatement> getIfStatementVisitor() {
		return ParserTransferVisitorRepository.ifStatementVisitor;
	}

	public static ParserNodeOneParamVisitor<JumpStatement> getJumpStatementVisitor() {
		return ParserTransferVisitorRepository.jumpStatementVisitor;
	}

	public static ParserNodeOneParamVisitor<LabeledStatement> getLabeledStatementVisitor() {
		return ParserTransferVisitorRepository.labeledStatementVisitor;
	}

	/**
	 * Typed as a ParserNodeToTVisitor, so callers receive the built Statement as the return value
	 * of visit.
	 */
	public static ParserNodeToTVisitor<Statement> getStatementVisitor() {
		return ParserTransferVisitorRepository.statementVisitor;
	}

	public static ParserNodeOneParamVisitor<Vector<String>> getStringVectorDumpVisitor() {
		return ParserTransferVisitorRepository.stringVectorDumpVisitor;
	}

	/**
	 * Declared with the IfStatement type argument, the same as the if-statement getter, so its
	 * result fits wherever that visitor's type is expected.
	 */
	public static ParserNodeOneParamVisitor<IfStatement> getSwitchStatementVisitor() {
		return ParserTransferVisitorRepository.switchStatementVisitor;
	}

	public static ParserNodeOneParamVisitor<WhileStatement> getWhileStatementVisitor() {
		return ParserTransferVisitorRepository.whileStatementVisitor;
	}

}
