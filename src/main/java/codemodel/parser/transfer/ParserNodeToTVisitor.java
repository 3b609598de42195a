/*
 * Declares a generic visitor contract over the parser's syntax-tree node types: one visit overload
 * per node class, each returning a value of the caller-chosen type T. An implementation converts
 * or evaluates a tree by calling visit on child nodes and combining the T results. Java picks the
 * overload from the argument's compile-time type, so a caller must hold the concrete node class to
 * reach the matching method. The repository in this package hands out shared implementations of
 * this interface that produce Expression and Statement values.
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
 * Visitor interface for nodes that return the type T.
 *
 * @param <T>
 *          return type
 */
public interface ParserNodeToTVisitor<T> {
	
	/**
	 * Entry point for a whole parsed unit. The overloads below run roughly from the outermost
	 * grammar constructs down to single tokens. No method has a default body, so adding a node
	 * type means adding an overload here and in every class that implements this interface.
	 */
	T visit(ASTTranslationUnit node);
	T visit(ASTExternalDeclaration node);
	/**
	 * Function definitions and ordinary declarations are distinct node classes and are dispatched
	 * to separate overloads.
	 */
	T visit(ASTFunctionDefinition node);
	T visit(ASTDeclaration node);
	T visit(ASTDeclarationList node);
	T visit(ASTDeclarationSpecifiers node);
	T visit(ASTStorageClassSpecifier node);
	T visit(ASTTypeSpecifier node);
	T visit(ASTTypeQualifier node);
	T visit(ASTStructOrUnionSpecifier node);
	T visit(ASTStructOrUnion node);
	T visit(ASTStructDeclarationList node);
	T visit(ASTInitDeclaratorList node);
	T visit(ASTInitDeclarator node);
	T visit(ASTStructDeclaration node);
	T visit(ASTSpecifierQualifierList node);
	T visit(ASTStructDeclaratorList node);
	T visit(ASTStructDeclarator node);
	T visit(ASTEnumSpecifier node);
	T visit(ASTEnumeratorList node);
	T visit(ASTEnumerator node);
	/**
	 * Declarator and direct declarator are separate node classes, following the C grammar split.
	 * In that split, pointer parts belong to the declarator, while names, array bounds and
	 * parameter lists belong to the direct declarator.
	 */
	T visit(ASTDeclarator node);
	T visit(ASTDirectDeclarator node);
	T visit(ASTPointer node);
	T visit(ASTTypeQualifierList node);
	T visit(ASTParameterTypeList node);
	T visit(ASTParameterList node);
	T visit(ASTAssignmentOperator node);
	T visit(ASTParameterDeclaration node);
	T visit(ASTIdentifierList node);
	T visit(ASTInitializer node);
	T visit(ASTInitializerList node);
	T visit(ASTTypeName node);
	T visit(ASTAbstractDeclarator node);
	T visit(ASTDirectAbstractDeclarator node);
	T visit(ASTTypedefName node);
	/**
	 * Statement overloads follow. In the C grammar a statement is one of the labeled, expression,
	 * compound, selection, iteration or jump kinds declared next.
	 */
	T visit(ASTStatement node);
	T visit(ASTLabeledStatement node);
	T visit(ASTExpressionStatement node);
	T visit(ASTCompoundStatement node);
	T visit(ASTStatementList node);
	T visit(ASTSelectionStatement node);
	T visit(ASTIterationStatement node);
	T visit(ASTJumpStatement node);
	T visit(ASTExpression node);
	/**
	 * The expression overloads from assignment down to primary mirror C's precedence levels,
	 * loosest binding first. Each level's operands come from the next tighter level.
	 */
	T visit(ASTAssignmentExpression node);
	T visit(ASTConditionalExpression node);
	T visit(ASTConstantExpression node);
	T visit(ASTLogicalORExpression node);
	T visit(ASTLogicalANDExpression node);
	T visit(ASTInclusiveORExpression node);
	T visit(ASTExclusiveORExpression node);
	T visit(ASTANDExpression node);
	T visit(ASTEqualityExpression node);
	T visit(ASTRelationalExpression node);
	T visit(ASTShiftExpression node);
	T visit(ASTAdditiveExpression node);
	T visit(ASTMultiplicativeExpression node);
	T visit(ASTCastExpression node);
	T visit(ASTUnaryExpression node);
	T visit(ASTPostfixExpression node);
	T visit(ASTPrimaryExpression node);
	T visit(ASTArgumentExpressionList node);
	/**
	 * Literal overloads follow, one per kind of literal token, so an implementation can build a
	 * distinct T for each.
	 */
	T visit(ASTConstant node);
	T visit(ASTIntegerLiteral node);
	T visit(ASTFloatingPointLiteral node);
	T visit(ASTCharacterLiteral node);
	T visit(ASTStringLiteral node);
	/**
	 * Terminal tokens have their own overload, so an implementation can return a value for a bare
	 * token as well as for grammar nodes. The last two overloads handle attribute specifiers and
	 * unary operator nodes.
	 */
	T visit(TerminalNode node);
	T visit(ASTAttributeSpecifier node);
	T visit(ASTUnaryOperator node);
}
