/*
 * Fills in a LabeledStatement model from an ASTLabeledStatement parse node by walking the node's
 * direct children and letting each child's type pick a visit overload. The LabeledStatement passed
 * as the second argument carries all results, and the class keeps no fields, so one instance can
 * serve any number of nodes. Only three overloads do work: the labeled-statement overload drives
 * the loop, a terminal child supplies the label text, and a statement child is handed to the
 * repository's statement visitor and stored as the labeled body. Every other node type is ignored
 * and is not descended into.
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
import codemodel.structure.stat.LabeledStatement;
import codemodel.structure.stat.Statement;

import java.util.Iterator;

/**
 * The type argument fixes the data parameter of every visit overload to LabeledStatement. It must
 * be non-null before the walk starts, since the terminal and statement overloads call its setters
 * without a check.
 */
class LabeledStatementVisitor implements ParserNodeOneParamVisitor<LabeledStatement>{

	/**
	 * The LabeledStatement passed in is filled in place, and only direct children are visited,
	 * since no other overload recurses. Trace for a node whose children are a terminal done, a
	 * colon and a statement: done sets the label string to done, the colon is skipped, and the
	 * statement child sets the labeled body. A node with no children returns without touching
	 * labeledStatement.
	 */
	@Override
	public void visit(ASTLabeledStatement node, LabeledStatement labeledStatement) {
		// Children are visited in the order the iterator yields them, each through jjtAccept so
		// that the overload matching its runtime type is chosen.
		Iterator<Node> it= node.iterator();
		while(it.hasNext()){
			Node n=it.next();
			n.jjtAccept(this, labeledStatement);
		}		
	}

	/**
	 * The statement visitor's result is stored as returned. A second ASTStatement child would call
	 * setLabeledStatement again, after the first call.
	 */
	@Override
	public void visit(ASTStatement node, LabeledStatement labeledStatement) {
		// The nested statement is converted by the shared statement visitor from
		// ParserTransferVisitorRepository rather than by this class.
		labeledStatement
				.setLabeledStatement(ParserTransferVisitorRepository
						.getStatementVisitor().visit(node));
	}

	/**
	 * setLabelString runs once for each non-colon terminal, in child order, so a keyword terminal
	 * would be stored the same way as an identifier. With two such terminals the later call
	 * follows the earlier one. The test is equals on toString, so only a terminal whose toString
	 * is exactly a colon is skipped.
	 */
	@Override
	public void visit(TerminalNode node, LabeledStatement labeledStatement) {
		// every terminal except the colon is taken as the label name
		if(!node.toString().equals(":")){
			labeledStatement.setLabelString(node.toString());
		}		
	}
	

	/**
	 * This method is not declared in ParserNodeOneParamVisitor, so it is an extra overload rather
	 * than an override. A call through a LabeledStatementVisitor reference whose argument has the
	 * static type Node binds here and has no effect.
	 */
	public void visit(Node node, LabeledStatement data) {
		
	}

	/**
	 * This overload and every one below it are empty, and that is what keeps the walk one level
	 * deep. A child of any of these types is neither recorded nor entered, so terminals nested
	 * inside it never reach the label handler.
	 */
	public void visit(ASTTranslationUnit node, LabeledStatement data) {
		
	}

	public void visit(ASTExternalDeclaration node, LabeledStatement data) {
		
	}

	public void visit(ASTFunctionDefinition node, LabeledStatement data) {
		
	}

	public void visit(ASTDeclaration node, LabeledStatement data) {
		
	}

	public void visit(ASTDeclarationList node, LabeledStatement data) {
		
	}

	public void visit(ASTDeclarationSpecifiers node, LabeledStatement data) {
		
	}

	public void visit(ASTStorageClassSpecifier node, LabeledStatement data) {
		
	}

	public void visit(ASTTypeSpecifier node, LabeledStatement data) {
		
	}

	public void visit(ASTTypeQualifier node, LabeledStatement data) {
		
	}

	public void visit(ASTStructOrUnionSpecifier node, LabeledStatement data) {
		
	}

	public void visit(ASTStructOrUnion node, LabeledStatement data) {
		
	}

	public void visit(ASTStructDeclarationList node, LabeledStatement data) {
		
	}

	public void visit(ASTInitDeclaratorList node, LabeledStatement data) {
		
	}

	public void visit(ASTInitDeclarator node, LabeledStatement data) {
		
	}

	public void visit(ASTStructDeclaration node, LabeledStatement data) {
		
	}

	public void visit(ASTSpecifierQualifierList node, LabeledStatement data) {
		
	}

	public void visit(ASTStructDeclaratorList node, LabeledStatement data) {
		
	}

	public void visit(ASTStructDeclarator node, LabeledStatement data) {
		
	}

	public void visit(ASTEnumSpecifier node, LabeledStatement data) {
		
	}

	public void visit(ASTEnumeratorList node, LabeledStatement data) {
		
	}

	public void visit(ASTEnumerator node, LabeledStatement data) {
		
	}

	public void visit(ASTDeclarator node, LabeledStatement data) {
		
	}

	public void visit(ASTDirectDeclarator node, LabeledStatement data) {
		
	}

	public void visit(ASTPointer node, LabeledStatement data) {
		
	}

	public void visit(ASTTypeQualifierList node, LabeledStatement data) {
		
	}

	public void visit(ASTParameterTypeList node, LabeledStatement data) {
		
	}

	public void visit(ASTParameterList node, LabeledStatement data) {
		
	}

	public void visit(ASTParameterDeclaration node, LabeledStatement data) {
		
	}

	public void visit(ASTIdentifierList node, LabeledStatement data) {
		
	}

	public void visit(ASTInitializer node, LabeledStatement data) {
		
	}

	public void visit(ASTInitializerList node, LabeledStatement data) {
		
	}

	public void visit(ASTTypeName node, LabeledStatement data) {
		
	}

	public void visit(ASTDirectAbstractDeclarator node, LabeledStatement data) {
		
	}

	public void visit(ASTTypedefName node, LabeledStatement data) {
		
	}

	public void visit(ASTExpressionStatement node, LabeledStatement data) {
		
	}

	/**
	 * Only ASTStatement children reach the statement visitor. If a body arrives as a direct
	 * ASTCompoundStatement child, it lands here and labeledStatement gets no body.
	 */
	public void visit(ASTCompoundStatement node, LabeledStatement data) {
		
	}

	public void visit(ASTStatementList node, LabeledStatement data) {
		
	}

	public void visit(ASTSelectionStatement node, LabeledStatement data) {
		
	}

	public void visit(ASTIterationStatement node, LabeledStatement data) {
		
	}

	public void visit(ASTJumpStatement node, LabeledStatement data) {
		
	}

	public void visit(ASTExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTAssignmentExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTAssignmentOperator node, LabeledStatement data) {
		
	}

	public void visit(ASTConditionalExpression node, LabeledStatement data) {
		
	}

	/**
	 * A constant expression child is dropped here, so its value never reaches labeledStatement.
	 * None of its inner terminals can overwrite the label string either.
	 */
	public void visit(ASTConstantExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTLogicalORExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTLogicalANDExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTInclusiveORExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTExclusiveORExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTANDExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTEqualityExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTRelationalExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTShiftExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTAdditiveExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTMultiplicativeExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTCastExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTUnaryExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTUnaryOperator node, LabeledStatement data) {
		
	}

	public void visit(ASTPostfixExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTPrimaryExpression node, LabeledStatement data) {
		
	}

	public void visit(ASTArgumentExpressionList node, LabeledStatement data) {
		
	}

	public void visit(ASTConstant node, LabeledStatement data) {
		
	}

	public void visit(ASTIntegerLiteral node, LabeledStatement data) {
		
	}

	public void visit(ASTFloatingPointLiteral node, LabeledStatement data) {
		
	}

	public void visit(ASTCharacterLiteral node, LabeledStatement data) {
		
	}

	public void visit(ASTStringLiteral node, LabeledStatement data) {
		
	}

	public void visit(ASTAbstractDeclarator node, LabeledStatement data) {
		
	}

	/**
	 * This is the last required overload. The interface methods are abstract and the class is not,
	 * so removing any of these empty bodies stops the class from compiling.
	 */
	public void visit(ASTAttributeSpecifier node, LabeledStatement data) {
		
	}
	
	
}
