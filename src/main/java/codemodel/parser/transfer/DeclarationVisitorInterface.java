/*
 * Declares the callbacks for visitors that walk C parse-tree nodes while carrying an
 * InitDeclaratable argument, with one void overload per node type. Because every overload returns
 * nothing, any result of a walk has to come through the InitDeclaratable passed in or through
 * other objects the implementation touches. Java picks the overload from the static type of the
 * node argument, so a walk over children typed as Node reaches the specific overload through each
 * node's jjtAccept, as DeclarationVisitor does.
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
import codemodel.structure.stat.InitDeclaratable;

/**
 * Binds the parent visitor's type argument to InitDeclaratable, the same type every overload below
 * takes as its second parameter.
 */
public interface DeclarationVisitorInterface extends ParserNodeOneParamVisitor<InitDeclaratable> {

	/**
	 * Called for leaf tokens; DeclarationVisitor leaves it empty and reads token text through
	 * toString() instead.
	 */
	public void visit(TerminalNode node, InitDeclaratable data);
	/**
	 * The one overload whose body in DeclarationVisitor makes a routing decision; this is where a
	 * walk over declarations does its work.
	 */
	public void visit(ASTDeclaration node, InitDeclaratable data);
	/**
	 * A list of declarations; DeclarationVisitor forwards each child to its own overload with the
	 * unchanged data.
	 */
	public void visit(ASTDeclarationList node, InitDeclaratable data);
	/**
	 * The specifier and storage-class overloads take no action in DeclarationVisitor, which
	 * inspects these nodes by child index from the declaration overload.
	 */
	public void visit(ASTDeclarationSpecifiers node, InitDeclaratable data);
	public void visit(ASTStorageClassSpecifier node, InitDeclaratable data);
	public void visit(ASTAbstractDeclarator node, InitDeclaratable data);
	/**
	 * Expression overloads such as this one are all empty in DeclarationVisitor, so initialisers
	 * and array sizes are not examined by it.
	 */
	public void visit(ASTAdditiveExpression node, InitDeclaratable data);
	public void visit(ASTANDExpression node, InitDeclaratable data);
	public void visit(ASTArgumentExpressionList node, InitDeclaratable data);
	public void visit(ASTAssignmentExpression node, InitDeclaratable data);
	public void visit(ASTAssignmentOperator node, InitDeclaratable data);
	public void visit(ASTCastExpression node, InitDeclaratable data);
	public void visit(ASTCharacterLiteral node, InitDeclaratable data);
	/**
	 * Statement overloads, compound ones included, are empty in DeclarationVisitor, so its walk
	 * stops at a function body.
	 */
	public void visit(ASTCompoundStatement node, InitDeclaratable data);
	public void visit(ASTConditionalExpression node, InitDeclaratable data);
	public void visit(ASTConstant node, InitDeclaratable data);
	public void visit(ASTConstantExpression node, InitDeclaratable data);
	public void visit(ASTDeclarator node, InitDeclaratable data);
	public void visit(ASTDirectAbstractDeclarator node, InitDeclaratable data);
	public void visit(ASTDirectDeclarator node, InitDeclaratable data);
	public void visit(ASTEnumerator node, InitDeclaratable data);
	public void visit(ASTEnumeratorList node, InitDeclaratable data);
	public void visit(ASTEnumSpecifier node, InitDeclaratable data);
	public void visit(ASTEqualityExpression node, InitDeclaratable data);
	public void visit(ASTExclusiveORExpression node, InitDeclaratable data);
	public void visit(ASTExpression node, InitDeclaratable data);
	public void visit(ASTExpressionStatement node, InitDeclaratable data);
	public void visit(ASTExternalDeclaration node, InitDeclaratable data);
	public void visit(ASTFloatingPointLiteral node, InitDeclaratable data);
	/**
	 * Function definitions are walked child by child in DeclarationVisitor, which makes any
	 * declaration list among their children reach the declaration overload.
	 */
	public void visit(ASTFunctionDefinition node, InitDeclaratable data);
	public void visit(ASTIdentifierList node, InitDeclaratable data);
	public void visit(ASTInclusiveORExpression node, InitDeclaratable data);
	/**
	 * Init-declarator and declarator nodes are looked into by DeclarationVisitor only through its
	 * function test, never through these overloads.
	 */
	public void visit(ASTInitDeclarator node, InitDeclaratable data);
	public void visit(ASTInitDeclaratorList node, InitDeclaratable data);
	public void visit(ASTInitializer node, InitDeclaratable data);
	public void visit(ASTInitializerList node, InitDeclaratable data);
	public void visit(ASTIntegerLiteral node, InitDeclaratable data);
	public void visit(ASTIterationStatement node, InitDeclaratable data);
	public void visit(ASTJumpStatement node, InitDeclaratable data);
	public void visit(ASTLabeledStatement node, InitDeclaratable data);
	public void visit(ASTLogicalANDExpression node, InitDeclaratable data);
	public void visit(ASTLogicalORExpression node, InitDeclaratable data);
	public void visit(ASTMultiplicativeExpression node, InitDeclaratable data);
	public void visit(ASTParameterDeclaration node, InitDeclaratable data);
	public void visit(ASTParameterList node, InitDeclaratable data);
	public void visit(ASTParameterTypeList node, InitDeclaratable data);
	public void visit(ASTPointer node, InitDeclaratable data);
	public void visit(ASTPostfixExpression node, InitDeclaratable data);
	public void visit(ASTPrimaryExpression node, InitDeclaratable data);
	public void visit(ASTRelationalExpression node, InitDeclaratable data);
	public void visit(ASTSelectionStatement node, InitDeclaratable data);
	public void visit(ASTShiftExpression node, InitDeclaratable data);
	public void visit(ASTSpecifierQualifierList node, InitDeclaratable data);
	public void visit(ASTStatement node, InitDeclaratable data);
	public void visit(ASTStatementList node, InitDeclaratable data);
	public void visit(ASTStringLiteral node, InitDeclaratable data);
	public void visit(ASTStructDeclaration node, InitDeclaratable data);
	public void visit(ASTStructDeclarationList node, InitDeclaratable data);
	public void visit(ASTStructDeclarator node, InitDeclaratable data);
	public void visit(ASTStructDeclaratorList node, InitDeclaratable data);
	public void visit(ASTStructOrUnion node, InitDeclaratable data);
	/**
	 * DeclarationVisitor classifies struct and union specifiers by scanning their children for a
	 * "{" token, not by visiting them here.
	 */
	public void visit(ASTStructOrUnionSpecifier node, InitDeclaratable data);
	/**
	 * A translation unit gets no handling in DeclarationVisitor; its walks begin at a declaration,
	 * declaration list or function definition.
	 */
	public void visit(ASTTranslationUnit node, InitDeclaratable data);
	public void visit(ASTTypedefName node, InitDeclaratable data);
	public void visit(ASTTypeName node, InitDeclaratable data);
	public void visit(ASTTypeQualifier node, InitDeclaratable data);
	public void visit(ASTTypeQualifierList node, InitDeclaratable data);
	public void visit(ASTTypeSpecifier node, InitDeclaratable data);
	public void visit(ASTUnaryExpression node, InitDeclaratable data);
	public void visit(ASTUnaryOperator node, InitDeclaratable data);
	/**
	 * Listed after the alphabetical run; a concrete implementation still has to provide it, as
	 * DeclarationVisitor does with an empty body.
	 */
	public void visit(ASTAttributeSpecifier node, InitDeclaratable data);

	
}
