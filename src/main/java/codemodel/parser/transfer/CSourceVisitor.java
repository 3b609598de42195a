/*
 * Walks a parsed C translation unit and fills the CSource it is given. It steps through the
 * translation unit and its external declarations in the order their iterators yield children. Each
 * function definition gets a fresh FunctionDefinition, which a delegated visitor fills before it
 * is added to the source, and each declaration is handed, together with the CSource itself, to a
 * delegated declaration visitor. Every other overload is empty, so nothing below those two kinds
 * of node is walked here. The CSource argument is the only state; the visitor has no fields.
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
import codemodel.parser.node.Node;
import codemodel.parser.node.TerminalNode;
import codemodel.structure.CSource;
import codemodel.structure.def.FunctionDefinition;

import java.util.Iterator;

/**
 * Visitor whose single parameter is the CSource being built; since every visit returns void,
 * results accumulate only by mutating that argument.
 */
class CSourceVisitor implements ParserNodeOneParamVisitor<CSource> {

	@Override
	public void visit(ASTTranslationUnit node, CSource data) {
		// Each child is dispatched with jjtAccept, passing this visitor and the same CSource, so
		// every child lands in the overload matching its node type; children are handled one after
		// another in iterator order.
		Iterator<Node> it = node.iterator();
		while (it.hasNext()) {
			Node childNode = it.next();
			childNode.jjtAccept(this, data);
		}
	}

	@Override
	public void visit(ASTExternalDeclaration node, CSource data) {
		// Same pass-through as the translation-unit overload: any child that is a function
		// definition or a declaration reaches one of the two delegating overloads below, and any
		// other child type falls into an empty overload and adds nothing to the source.
		Iterator<Node> it = node.iterator();
		while (it.hasNext()) {
			Node childNode = it.next();
			childNode.jjtAccept(this, data);
		}
	}

	@Override
	public void visit(ASTFunctionDefinition node, CSource data) {
		// A new FunctionDefinition per node keeps separate function definitions from sharing one
		// object.
		FunctionDefinition f = new FunctionDefinition();
		// The repository visitor must fill the object before it is added; if this call throws,
		// addDefinition is never reached and the CSource is left without this definition.
		ParserTransferVisitorRepository.getFunctionDefinitionVisitor().visit(node, f);
		data.addDefinition(f);
	}

	/**
	 * Unlike function definitions, no wrapper object is built here: the declaration visitor
	 * receives the CSource itself and records whatever it builds directly into it.
	 */
	@Override
	public void visit(ASTDeclaration node, CSource data) {
		ParserTransferVisitorRepository.getDeclarationVisitor().visit(node, data);
	}

	/**
	 * Not an override: overload resolution chooses this method only when a caller's static
	 * argument type is plain Node, and it does nothing with that node.
	 */
	public void visit(Node node, CSource data) {
	}

	/**
	 * Terminal tokens carry nothing this visitor records.
	 */
	@Override
	public void visit(TerminalNode node, CSource data) {

	}

	/**
	 * From here to the end every overload is empty and none visits its children, so any of these
	 * nodes reached through the pass-through overloads above is dropped together with its whole
	 * subtree. To record a new kind of top-level node, fill in its overload, and iterate its
	 * children the way the translation-unit overload does if they matter.
	 */
	@Override
	public void visit(ASTDeclarationList node, CSource data) {

	}

	@Override
	public void visit(ASTDeclarationSpecifiers node, CSource data) {

	}

	@Override
	public void visit(ASTStorageClassSpecifier node, CSource data) {

	}

	@Override
	public void visit(ASTTypeSpecifier node, CSource data) {

	}

	@Override
	public void visit(ASTTypeQualifier node, CSource data) {

	}

	@Override
	public void visit(ASTStructOrUnionSpecifier node, CSource data) {

	}

	@Override
	public void visit(ASTStructOrUnion node, CSource data) {

	}

	@Override
	public void visit(ASTStructDeclarationList node, CSource data) {

	}

	@Override
	public void visit(ASTInitDeclaratorList node, CSource data) {

	}

	@Override
	public void visit(ASTInitDeclarator node, CSource data) {

	}

	@Override
	public void visit(ASTStructDeclaration node, CSource data) {

	}

	@Override
	public void visit(ASTSpecifierQualifierList node, CSource data) {

	}

	@Override
	public void visit(ASTStructDeclaratorList node, CSource data) {

	}

	@Override
	public void visit(ASTStructDeclarator node, CSource data) {

	}

	@Override
	public void visit(ASTEnumSpecifier node, CSource data) {

	}

	@Override
	public void visit(ASTEnumeratorList node, CSource data) {

	}

	@Override
	public void visit(ASTEnumerator node, CSource data) {

	}

	/**
	 * Declarators are ignored at this level; declarator content reaches the model only through the
	 * declaration and function-definition visitors.
	 */
	@Override
	public void visit(ASTDeclarator node, CSource data) {

	}

	@Override
	public void visit(ASTDirectDeclarator node, CSource data) {

	}

	@Override
	public void visit(ASTPointer node, CSource data) {

	}

	@Override
	public void visit(ASTTypeQualifierList node, CSource data) {

	}

	@Override
	public void visit(ASTParameterTypeList node, CSource data) {

	}

	@Override
	public void visit(ASTParameterList node, CSource data) {

	}

	@Override
	public void visit(ASTParameterDeclaration node, CSource data) {

	}

	@Override
	public void visit(ASTIdentifierList node, CSource data) {

	}

	@Override
	public void visit(ASTInitializer node, CSource data) {

	}

	@Override
	public void visit(ASTInitializerList node, CSource data) {

	}

	@Override
	public void visit(ASTTypeName node, CSource data) {

	}

	@Override
	public void visit(ASTAbstractDeclarator node, CSource data) {

	}

	@Override
	public void visit(ASTDirectAbstractDeclarator node, CSource data) {

	}

	@Override
	public void visit(ASTTypedefName node, CSource data) {

	}

	/**
	 * Statements are not walked by this visitor; a function body's contents can reach the model
	 * only through the function-definition visitor, which receives the whole definition node.
	 */
	@Override
	public void visit(ASTStatement node, CSource data) {

	}

	@Override
	public void visit(ASTLabeledStatement node, CSource data) {

	}

	@Override
	public void visit(ASTExpressionStatement node, CSource data) {

	}

	@Override
	public void visit(ASTCompoundStatement node, CSource data) {

	}

	@Override
	public void visit(ASTStatementList node, CSource data) {

	}

	@Override
	public void visit(ASTSelectionStatement node, CSource data) {

	}

	@Override
	public void visit(ASTIterationStatement node, CSource data) {

	}

	@Override
	public void visit(ASTJumpStatement node, CSource data) {

	}

	/**
	 * The expression overloads along the whole operator chain, down to primary and postfix
	 * expressions, are all empty, so no expression is evaluated or recorded here.
	 */
	@Override
	public void visit(ASTExpression node, CSource data) {

	}

	@Override
	public void visit(ASTAssignmentExpression node, CSource data) {

	}

	@Override
	public void visit(ASTAssignmentOperator node, CSource data) {

	}

	@Override
	public void visit(ASTConditionalExpression node, CSource data) {

	}

	@Override
	public void visit(ASTConstantExpression node, CSource data) {

	}

	@Override
	public void visit(ASTLogicalORExpression node, CSource data) {

	}

	@Override
	public void visit(ASTLogicalANDExpression node, CSource data) {

	}

	@Override
	public void visit(ASTInclusiveORExpression node, CSource data) {

	}

	@Override
	public void visit(ASTExclusiveORExpression node, CSource data) {

	}

	@Override
	public void visit(ASTANDExpression node, CSource data) {

	}

	@Override
	public void visit(ASTEqualityExpression node, CSource data) {

	}

	@Override
	public void visit(ASTRelationalExpression node, CSource data) {

	}

	@Override
	public void visit(ASTShiftExpression node, CSource data) {

	}

	@Override
	public void visit(ASTAdditiveExpression node, CSource data) {

	}

	@Override
	public void visit(ASTMultiplicativeExpression node, CSource data) {

	}

	@Override
	public void visit(ASTCastExpression node, CSource data) {

	}

	@Override
	public void visit(ASTUnaryExpression node, CSource data) {

	}

	@Override
	public void visit(ASTUnaryOperator node, CSource data) {

	}

	@Override
	public void visit(ASTPostfixExpression node, CSource data) {

	}

	@Override
	public void visit(ASTPrimaryExpression node, CSource data) {

	}

	@Override
	public void visit(ASTArgumentExpressionList node, CSource data) {

	}

	/**
	 * Constants and the four literal kinds are neither parsed into values nor stored by this
	 * visitor.
	 */
	@Override
	public void visit(ASTConstant node, CSource data) {

	}

	@Override
	public void visit(ASTIntegerLiteral node, CSource data) {

	}

	@Override
	public void visit(ASTFloatingPointLiteral node, CSource data) {

	}

	@Override
	public void visit(ASTCharacterLiteral node, CSource data) {

	}

	@Override
	public void visit(ASTStringLiteral node, CSource data) {

	}

	/**
	 * The parameter name differs from the other overloads, but the behaviour is the same: an
	 * attribute specifier reaching this visitor is ignored.
	 */
	@Override
	public void visit(ASTAttributeSpecifier attributeSpecifier, CSource data) {

	}
}
