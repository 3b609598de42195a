/*
 * Declares the visitor contract that parse-tree converters such as LabeledStatementVisitor
 * implement: one void visit overload per parser node class, plus one for TerminalNode. Each
 * overload takes the node and a caller-supplied data object of type T. Since nothing is returned,
 * a visitor reports its work by changing data, as LabeledStatementVisitor does with its
 * LabeledStatement. There is no overload for the general Node type, so code that holds a child
 * only as Node cannot call visit here directly and needs a call that knows the concrete type.
 */
package codemodel.parser.transfer;

import codemodel.parser.node.ASTANDExpression;
import codemodel.parser.node.ASTAbstractDeclarator;
import codemodel.parser.node.ASTAdditiveExpression;
import codemodel.parser.node.ASTArgumentExpressionList;
import codemodel.parser.node.ASTAssignmentExpression;
import codemodel.parser.node.ASTAssignmentOperator;
import codemodel.parser.node.ASTAttributeSpecifier;
import codemodel.parser.node.ASTCastExpression;
import codemodel.parser.node.ASTCharacterLiteral;
import codemodel.parser.node.ASTCompoundStatement;
import codemodel.parser.node.ASTConditionalExpression;
import codemodel.parser.node.ASTConstant;
import codemodel.parser.node.ASTConstantExpression;
import codemodel.parser.node.ASTDeclaration;
import codemodel.parser.node.ASTDeclarationList;
import codemodel.parser.node.ASTDeclarationSpecifiers;
import codemodel.parser.node.ASTDeclarator;
import codemodel.parser.node.ASTDirectAbstractDeclarator;
import codemodel.parser.node.ASTDirectDeclarator;
import codemodel.parser.node.ASTEnumSpecifier;
import codemodel.parser.node.ASTEnumerator;
import codemodel.parser.node.ASTEnumeratorList;
import codemodel.parser.node.ASTEqualityExpression;
import codemodel.parser.node.ASTExclusiveORExpression;
import codemodel.parser.node.ASTExpression;
import codemodel.parser.node.ASTExpressionStatement;
import codemodel.parser.node.ASTExternalDeclaration;
import codemodel.parser.node.ASTFloatingPointLiteral;
import codemodel.parser.node.ASTFunctionDefinition;
import codemodel.parser.node.ASTIdentifierList;
import codemodel.parser.node.ASTInclusiveORExpression;
import codemodel.parser.node.ASTInitDeclarator;
import codemodel.parser.node.ASTInitDeclaratorList;
import codemodel.parser.node.ASTInitializer;
import codemodel.parser.node.ASTInitializerList;
import codemodel.parser.node.ASTIntegerLiteral;
import codemodel.parser.node.ASTIterationStatement;
import codemodel.parser.node.ASTJumpStatement;
import codemodel.parser.node.ASTLabeledStatement;
import codemodel.parser.node.ASTLogicalANDExpression;
import codemodel.parser.node.ASTLogicalORExpression;
import codemodel.parser.node.ASTMultiplicativeExpression;
import codemodel.parser.node.ASTParameterDeclaration;
import codemodel.parser.node.ASTParameterList;
import codemodel.parser.node.ASTParameterTypeList;
import codemodel.parser.node.ASTPointer;
import codemodel.parser.node.ASTPostfixExpression;
import codemodel.parser.node.ASTPrimaryExpression;
import codemodel.parser.node.ASTRelationalExpression;
import codemodel.parser.node.ASTSelectionStatement;
import codemodel.parser.node.ASTShiftExpression;
import codemodel.parser.node.ASTSpecifierQualifierList;
import codemodel.parser.node.ASTStatement;
import codemodel.parser.node.ASTStatementList;
import codemodel.parser.node.ASTStorageClassSpecifier;
import codemodel.parser.node.ASTStringLiteral;
import codemodel.parser.node.ASTStructDeclaration;
import codemodel.parser.node.ASTStructDeclarationList;
import codemodel.parser.node.ASTStructDeclarator;
import codemodel.parser.node.ASTStructDeclaratorList;
import codemodel.parser.node.ASTStructOrUnion;
import codemodel.parser.node.ASTStructOrUnionSpecifier;
import codemodel.parser.node.ASTTranslationUnit;
import codemodel.parser.node.ASTTypeName;
import codemodel.parser.node.ASTTypeQualifier;
import codemodel.parser.node.ASTTypeQualifierList;
import codemodel.parser.node.ASTTypeSpecifier;
import codemodel.parser.node.ASTTypedefName;
import codemodel.parser.node.ASTUnaryExpression;
import codemodel.parser.node.ASTUnaryOperator;
import codemodel.parser.node.TerminalNode;

/**
 * Each of the 71 methods is abstract, so an implementing class must supply every overload, even as
 * an empty body. Adding a node type here therefore requires a matching method in each implementor.
 * T is the state threaded through one traversal; the interface places no constraint on it, and
 * whether null is accepted is left to each implementation.
 */
public interface ParserNodeOneParamVisitor<T> {
	/**
	 * Terminal nodes get their own overload, apart from the AST classes. In
	 * LabeledStatementVisitor this is where the label text is read, by comparing toString against
	 * a colon.
	 */
	public void visit(TerminalNode node, T data);
	/**
	 * Overloads for node types a visitor does not care about may be left empty.
	 * LabeledStatementVisitor does this for 68 of the 71, which also stops its walk from
	 * descending into those nodes.
	 */
	public void visit(ASTDeclaration node, T data);
	public void visit(ASTDeclarationList node, T data);
	public void visit(ASTDeclarationSpecifiers node, T data);
	public void visit(ASTStorageClassSpecifier node, T data);
	public void visit(ASTAbstractDeclarator node, T data);
	public void visit(ASTAdditiveExpression node, T data);
	public void visit(ASTANDExpression node, T data);
	public void visit(ASTArgumentExpressionList node, T data);
	public void visit(ASTAssignmentExpression node, T data);
	public void visit(ASTAssignmentOperator node, T data);
	public void visit(ASTCastExpression node, T data);
	public void visit(ASTCharacterLiteral node, T data);
	public void visit(ASTCompoundStatement node, T data);
	public void visit(ASTConditionalExpression node, T data);
	public void visit(ASTConstant node, T data);
	public void visit(ASTConstantExpression node, T data);
	public void visit(ASTDeclarator node, T data);
	public void visit(ASTDirectAbstractDeclarator node, T data);
	public void visit(ASTDirectDeclarator node, T data);
	public void visit(ASTEnumerator node, T data);
	public void visit(ASTEnumeratorList node, T data);
	public void visit(ASTEnumSpecifier node, T data);
	public void visit(ASTEqualityExpression node, T data);
	public void visit(ASTExclusiveORExpression node, T data);
	public void visit(ASTExpression node, T data);
	public void visit(ASTExpressionStatement node, T data);
	public void visit(ASTExternalDeclaration node, T data);
	public void visit(ASTFloatingPointLiteral node, T data);
	public void visit(ASTFunctionDefinition node, T data);
	public void visit(ASTIdentifierList node, T data);
	public void visit(ASTInclusiveORExpression node, T data);
	public void visit(ASTInitDeclarator node, T data);
	public void visit(ASTInitDeclaratorList node, T data);
	public void visit(ASTInitializer node, T data);
	public void visit(ASTInitializerList node, T data);
	public void visit(ASTIntegerLiteral node, T data);
	public void visit(ASTIterationStatement node, T data);
	public void visit(ASTJumpStatement node, T data);
	/**
	 * This is LabeledStatementVisitor's working entry point: it loops over the node's children and
	 * feeds each back through this interface with the same data object.
	 */
	public void visit(ASTLabeledStatement node, T data);
	public void visit(ASTLogicalANDExpression node, T data);
	public void visit(ASTLogicalORExpression node, T data);
	public void visit(ASTMultiplicativeExpression node, T data);
	public void visit(ASTParameterDeclaration node, T data);
	public void visit(ASTParameterList node, T data);
	public void visit(ASTParameterTypeList node, T data);
	public void visit(ASTPointer node, T data);
	public void visit(ASTPostfixExpression node, T data);
	public void visit(ASTPrimaryExpression node, T data);
	public void visit(ASTRelationalExpression node, T data);
	public void visit(ASTSelectionStatement node, T data);	
	public void visit(ASTShiftExpression node, T data);
	public void visit(ASTSpecifierQualifierList node, T data);
	/**
	 * An implementation may hand a statement to another visitor rather than handle it itself.
	 * LabeledStatementVisitor converts it through the repository's statement visitor and stores
	 * the result in data.
	 */
	public void visit(ASTStatement node, T data);
	public void visit(ASTStatementList node, T data);
	public void visit(ASTStringLiteral node, T data);
	public void visit(ASTStructDeclaration node, T data);
	public void visit(ASTStructDeclarationList node, T data);
	public void visit(ASTStructDeclarator node, T data);
	public void visit(ASTStructDeclaratorList node, T data);
	public void visit(ASTStructOrUnion node, T data);
	public void visit(ASTStructOrUnionSpecifier node, T data);
	public void visit(ASTTranslationUnit node, T data);
	public void visit(ASTTypedefName node, T data);
	public void visit(ASTTypeName node, T data);
	public void visit(ASTTypeQualifier node, T data);
	public void visit(ASTTypeQualifierList node, T data);
	public void visit(ASTTypeSpecifier node, T data);
	public void visit(ASTUnaryExpression node, T data);
	public void visit(ASTUnaryOperator node, T data);
	/**
	 * The parameter types here are all distinct classes, so a call with a concrete node type
	 * resolves to one overload. If one node class extended another listed class, Java would pick
	 * the more specific overload.
	 */
	public void visit(ASTAttributeSpecifier node, T data);
}
