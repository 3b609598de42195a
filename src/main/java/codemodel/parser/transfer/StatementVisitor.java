/*
 * Converts C parse-tree statement nodes into the code model's Statement objects. The generic
 * ASTStatement entry unwraps its first child and dispatches back through this visitor. Each
 * concrete statement kind creates an empty model object and hands it, with the node, to a
 * specialised visitor from ParserTransferVisitorRepository, which fills it in place. Selection and
 * iteration nodes are first classified with ASTTreeCheckUtility to pick the model type. Every
 * other node type (declarations, expressions, literals, terminals, top-level units) yields null,
 * so callers must expect null results.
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
import codemodel.structure.exp.Expression;
import codemodel.structure.stat.Block;
import codemodel.structure.stat.DoWhileStatement;
import codemodel.structure.stat.ExpressionStatement;
import codemodel.structure.stat.ForStatement;
import codemodel.structure.stat.IfStatement;
import codemodel.structure.stat.JumpStatement;
import codemodel.structure.stat.LabeledStatement;
import codemodel.structure.stat.Statement;
import codemodel.structure.stat.WhileStatement;

import java.util.Iterator;

/**
 * Holds no fields, so one instance can be reused for any number of nodes. Only the statement-level
 * overloads build objects; the remaining overloads exist to satisfy the visitor interface and
 * return null.
 */
class StatementVisitor implements ParserNodeToTVisitor<Statement>{

	@Override
	public Statement visit(ASTStatement node) {
		// Only the first child is examined and any further children are ignored. A statement node
		// with no children yields null. jjtAccept calls back into the matching overload of this
		// visitor. For example, a statement wrapping an ASTJumpStatement returns a JumpStatement,
		// while a child of a declaration or expression type returns null.
		Iterator<Node> it = node.iterator();
		if(it.hasNext()){
			Node childNode = it.next();
			return childNode.jjtAccept(this);
		}
		return null;
	}

	@Override
	public Statement visit(ASTCompoundStatement node) {
		// The block starts empty. The block visitor populates it in place; its return value, if
		// any, is not used, and the same object is returned to the caller.
		Block compoundStatement = new Block();
		ParserTransferVisitorRepository.getBlockVisitor().visit(node,compoundStatement);
		return compoundStatement;
	}

	@Override
	public Statement visit(ASTSelectionStatement node) {
		// The if-check runs before the switch-check, so a node matching both is treated as an if.
		// A selection node matching neither check gives null rather than an exception.
		if(ASTTreeCheckUtility.hasIfStatement(node)){
			IfStatement ifStatement = new IfStatement();
			ParserTransferVisitorRepository.getIfStatementVisitor().visit(node,ifStatement);
			return ifStatement;
		}else if(ASTTreeCheckUtility.hasSwitchStatement(node)){
			// A switch is also modelled as an IfStatement, filled by the switch visitor instead of
			// the if visitor. Callers therefore cannot tell a switch from an if by the Java class
			// of the result alone.
			IfStatement switchStatement = new IfStatement();
			ParserTransferVisitorRepository.getSwitchStatementVisitor().visit(node, switchStatement);
			return switchStatement;
		}
		return null;
	}


	@Override
	public Statement visit(ASTJumpStatement node) {
		// Every jump node yields a JumpStatement, with no classification step. The jump visitor
		// decides from the node what kind of jump it is and fills the object.
		JumpStatement jumpStatement = new JumpStatement();
		ParserTransferVisitorRepository.getJumpStatementVisitor().visit(node,jumpStatement);
		return jumpStatement;
	}

	@Override
	public Statement visit(ASTIterationStatement node) {
		// The checks run in the order for, while, do-while, and the first match decides the model
		// type. An iteration node matching none of them returns null.
		if(ASTTreeCheckUtility.hasForStatement(node)){
			ForStatement forStatement = new ForStatement();
			ParserTransferVisitorRepository.getForStatementVisitor().visit(node,forStatement);
			return forStatement;
		}else if(ASTTreeCheckUtility.hasWhileStatement(node)){
			WhileStatement whileStatement = new WhileStatement();
			ParserTransferVisitorRepository.getWhileStatementVisitor().visit(node,whileStatement);
			return whileStatement;
		}else if(ASTTreeCheckUtility.hasDoWhileStatement(node)){
			DoWhileStatement doWhileStatement = new DoWhileStatement();
			// The do-while object is filled by the same visitor that fills while statements, not a
			// dedicated one. Any change to that visitor affects both loop kinds.
			ParserTransferVisitorRepository.getWhileStatementVisitor().visit(node, doWhileStatement);
			return doWhileStatement;
		}
		return null;
	}

	@Override
	public Statement visit(ASTLabeledStatement node) {
		// The labeled-statement visitor fills the label and its inner statement into this object.
		// That inner statement may itself be converted through this visitor.
		LabeledStatement labeledStatement = new LabeledStatement();
		ParserTransferVisitorRepository.getLabeledStatementVisitor().visit(node,labeledStatement);
		return labeledStatement;
	}

	@Override
	public Statement visit(ASTExpressionStatement node) {
		// Unlike the other statement kinds, the expression is not filled in place by a
		// sub-visitor. It is obtained as a return value and stored with a setter.
		ExpressionStatement expStatement = new ExpressionStatement();
		// The whole expression statement node is passed, not its child expression. Whatever the
		// visitor returns, including null, becomes the statement's expression.
		expStatement.setExpression(ParserTransferVisitorRepository.getExpressionVisitor().visit(node));
		return expStatement;
	}

	@Override
	public Statement visit(ASTDeclaration node) {
		// Declarations produce no Statement here. A declaration that reaches this visitor, for
		// instance as the first child of an ASTStatement, results in null.
		return null;
	}

	@Override
	public Statement visit(ASTDeclarationList node) {
		return null;
	}

	@Override
	public Statement visit(ASTDeclarationSpecifiers node) {
		return null;
	}

	@Override
	public Statement visit(ASTStorageClassSpecifier node) {
		return null;
	}

	@Override
	public Statement visit(ASTTypeSpecifier node) {
		// Type-level nodes carry no executable behaviour, so this visitor produces nothing for
		// them. The same holds for the other specifier, qualifier and declarator overloads.
		return null;
	}

	@Override
	public Statement visit(ASTTypedefName node) {
		return null;
	}

	@Override
	public Statement visit(ASTTypeQualifier node) {
		return null;
	}

	@Override
	public Statement visit(ASTStructOrUnionSpecifier node) {
		return null;
	}

	@Override
	public Statement visit(ASTStructOrUnion node) {
		return null;
	}

	@Override
	public Statement visit(ASTStructDeclarationList node) {
		return null;
	}

	@Override
	public Statement visit(ASTInitDeclaratorList node) {
		return null;
	}

	@Override
	public Statement visit(ASTInitDeclarator node) {
		return null;
	}

	@Override
	public Statement visit(ASTStructDeclaration node) {
		return null;
	}

	@Override
	public Statement visit(ASTSpecifierQualifierList node) {
		return null;
	}

	@Override
	public Statement visit(ASTStructDeclaratorList node) {
		return null;
	}

	@Override
	public Statement visit(ASTStructDeclarator node) {
		return null;
	}

	@Override
	public Statement visit(ASTEnumSpecifier node) {
		return null;
	}

	@Override
	public Statement visit(ASTEnumeratorList node) {
		return null;
	}

	@Override
	public Statement visit(ASTEnumerator node) {
		return null;
	}

	@Override
	public Statement visit(ASTDeclarator node) {
		return null;
	}

	@Override
	public Statement visit(ASTDirectDeclarator node) {
		return null;
	}

	@Override
	public Statement visit(ASTPointer node) {
		return null;
	}

	@Override
	public Statement visit(ASTTypeQualifierList node) {
		return null;
	}

	@Override
	public Statement visit(ASTParameterTypeList node) {
		return null;
	}

	@Override
	public Statement visit(ASTParameterList node) {
		return null;
	}

	@Override
	public Statement visit(ASTParameterDeclaration node) {
		return null;
	}

	@Override
	public Statement visit(ASTAbstractDeclarator node) {
		return null;
	}

	@Override
	public Statement visit(ASTDirectAbstractDeclarator node) {
		return null;
	}

	@Override
	public Statement visit(ASTTypeName node) {
		return null;
	}

	@Override
	public Statement visit(ASTInitializer node) {
		return null;
	}

	@Override
	public Statement visit(ASTInitializerList node) {
		return null;
	}

	/**
	 * Expression nodes reached directly give null. An expression only becomes part of a statement
	 * through the ASTExpressionStatement overload, which delegates to the expression visitor.
	 */
	@Override
	public Statement visit(ASTExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTAssignmentExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTAssignmentOperator node) {
		return null;
	}

	@Override
	public Statement visit(ASTConditionalExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTConstantExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTLogicalORExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTLogicalANDExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTInclusiveORExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTExclusiveORExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTANDExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTEqualityExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTRelationalExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTShiftExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTAdditiveExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTMultiplicativeExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTCastExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTUnaryExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTUnaryOperator node) {
		return null;
	}

	@Override
	public Statement visit(ASTPostfixExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTPrimaryExpression node) {
		return null;
	}

	@Override
	public Statement visit(ASTConstant node) {
		return null;
	}

	/**
	 * The parameter name differs from the other overloads, but the behaviour is the same: no
	 * Statement is produced.
	 */
	@Override
	public Statement visit(ASTAttributeSpecifier attributeSpecifier) {
		return null;
	}

	@Override
	public Statement visit(ASTIdentifierList node) {
		return null;
	}

	@Override
	public Statement visit(ASTArgumentExpressionList node) {
		return null;
	}

	@Override
	public Statement visit(ASTStatementList node) {
		// A statement list is not turned into a statement here. Its contents appear in the model
		// only when the block visitor handles an enclosing compound statement.
		return null;
	}

	/**
	 * A terminal token gives null. An ASTStatement whose first child is a bare terminal therefore
	 * also converts to null.
	 */
	@Override
	public Statement visit(TerminalNode node) {
		return null;
	}

	/**
	 * Top-level nodes produce nothing in this visitor. Only statement-level nodes give a non-null
	 * result, so whole translation units must be walked elsewhere.
	 */
	@Override
	public Statement visit(ASTTranslationUnit node) {
		return null;
	}

	@Override
	public Statement visit(ASTExternalDeclaration node) {
		return null;
	}

	@Override
	public Statement visit(ASTFunctionDefinition node) {
		// A function definition is not converted to a Statement even though it contains a body.
		return null;
	}

	/**
	 * Literal nodes give null here as well, like every expression-level node. Constant values
	 * enter the model only through the expression visitor.
	 */
	@Override
	public Statement visit(ASTIntegerLiteral node) {
		return null;
	}

	@Override
	public Statement visit(ASTFloatingPointLiteral node) {
		return null;
	}

	@Override
	public Statement visit(ASTCharacterLiteral node) {
		return null;
	}

	@Override
	public Statement visit(ASTStringLiteral node) {
		return null;
	}



}
