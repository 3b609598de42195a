/*
 * Converts a C parse tree into the codemodel Expression structure by double dispatch: each node's
 * jjtAccept(this) calls back the visit overload for its own type, and that overload returns the
 * converted result. Most declaration, statement and other non-expression node types build nothing
 * themselves. They search their subtree for the first node the check utility reports as an
 * expression and convert only that, or give the NullExpression singleton when there is none.
 * Expression nodes map grammar levels to binary, conditional, cast, unary, pointer, array, struct
 * and call expressions, with Variable and Constant expressions as leaves, and match operators by
 * comparing token text with each enum constant's toString. The visitor has no fields, so a result
 * depends only on the tree passed in.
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
import codemodel.structure.dcl.Type;
import codemodel.structure.dcl.TypeID;
import codemodel.structure.exp.ArrayExpression;
import codemodel.structure.exp.BinaryExpression;
import codemodel.structure.exp.BlockExpression;
import codemodel.structure.exp.CastExpression;
import codemodel.structure.exp.ConditionExpression;
import codemodel.structure.exp.ConstantExpression;
import codemodel.structure.exp.Expression;
import codemodel.structure.exp.FunctionCallExpression;
import codemodel.structure.exp.NullExpression;
import codemodel.structure.exp.PointerExpression;
import codemodel.structure.exp.RoundBracketExpression;
import codemodel.structure.exp.StructExpression;
import codemodel.structure.exp.UnaryExpression;
import codemodel.structure.exp.VariableExpression;
import codemodel.structure.type.BinaryOperatorType;
import codemodel.structure.type.ConstantType;
import codemodel.structure.type.StructOperatorType;
import codemodel.structure.type.UnaryOperatorType;

import java.util.Iterator;
import java.util.Vector;

/**
 * Implements the visitor interface with Expression as the result type; subtrees are converted by
 * passing this same instance back into jjtAccept, so all recursion stays inside this class.
 */
class ExpressionVisitor implements ParserNodeToTVisitor<Expression>{

	/**
	 * Nothing to set up. Since there are no fields, one instance can serve any number of trees,
	 * including the nested calls it makes on itself.
	 */
	public ExpressionVisitor() {
		
	}

	/**
	 * Only the first expression subtree found in pre-order is converted, so every expression after
	 * the first in the unit is dropped from the result. With no expression anywhere below, the
	 * NullExpression singleton is returned rather than null. Most of the declaration and statement
	 * overloads below repeat this search-and-delegate pattern unchanged.
	 */
	@Override
	public Expression visit(ASTTranslationUnit node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}
	
	/**
	 * Depth-first, pre-order search that returns the first node the utility reports as an
	 * expression, without descending into it. It returns null when the subtree holds none.
	 */
	private Node findExpressionNode(Node node) {
		if(ASTTreeCheckUtility.isExpression(node)) {
			return node;
		}
		Iterator<Node> it = node.iterator();
		while(it.hasNext()) {
			Node resultNode = findExpressionNode(it.next());
			if(resultNode != null) {
				return resultNode;
			}		
		}
		return null;
	}
	
	@Override
	public Expression visit(ASTExternalDeclaration node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTFunctionDefinition node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTDeclaration node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTDeclarationList node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTDeclarationSpecifiers node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTStorageClassSpecifier node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTTypeSpecifier node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTTypeQualifier node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTStructOrUnionSpecifier node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTStructOrUnion node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTStructDeclarationList node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTInitDeclaratorList node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTInitDeclarator node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTStructDeclaration node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTSpecifierQualifierList node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTStructDeclaratorList node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTStructDeclarator node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTEnumSpecifier node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTEnumeratorList node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTEnumerator node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTDeclarator node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTDirectDeclarator node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
		
	}

	@Override
	public Expression visit(ASTPointer node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTTypeQualifierList node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTParameterTypeList node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTParameterList node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTAssignmentOperator node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTParameterDeclaration node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTIdentifierList node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	/**
	 * An initializer is either an assignment expression at child 0, converted directly, or a
	 * braced list. In the second case child 0 is not an assignment expression and child 1 is read
	 * as the list, which visit(ASTInitializerList) turns into a BlockExpression.
	 */
	@Override
	public Expression visit(ASTInitializer node) {
		int assignmentExpressionIndex=0;
		
		if(node.jjtGetChild(assignmentExpressionIndex) instanceof ASTAssignmentExpression) {
			return node.jjtGetChild(assignmentExpressionIndex).jjtAccept(this);		
		}
		
		int initializerListIndex=1;
		return node.jjtGetChild(initializerListIndex).jjtAccept(this);
	}

	/**
	 * Only ASTInitializer children become block entries, so commas and other tokens between them
	 * are skipped. Nested braces recurse through visit(ASTInitializer), so {1, {2, 3}} becomes a
	 * block holding the constant 1 and an inner block of 2 and 3.
	 */
	@Override
	public Expression visit(ASTInitializerList node) {
		BlockExpression blockExp = new BlockExpression();
		
		for(int i = 0 ; i < node.jjtGetNumChildren() ; i++) {
			if(node.jjtGetChild(i) instanceof ASTInitializer) {
				blockExp.addBlockInnerExpression(node.jjtGetChild(i).jjtAccept(this));
			}
		}
		
		return blockExp;
	}

	/**
	 * Type names are not turned into expressions; casts read them through getCastingTypeName
	 * instead. Any other path that reaches a type name gets NullExpression after a line on
	 * standard error.
	 */
	@Override
	public Expression visit(ASTTypeName node) {
		System.err.println("ExpressionVisitor ASTTypeName called");
		return NullExpression.getInstance();
	}

	@Override
	public Expression visit(ASTAbstractDeclarator node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTDirectAbstractDeclarator node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTTypedefName node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	/**
	 * Children are searched in order, so an expression inside an earlier child is returned even
	 * when later children hold others; a statement whose subtree holds none yields NullExpression.
	 */
	@Override
	public Expression visit(ASTStatement node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTLabeledStatement node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTExpressionStatement node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	/**
	 * For a block of several statements, only the first expression found across all of them is
	 * returned.
	 */
	@Override
	public Expression visit(ASTCompoundStatement node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTStatementList node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTSelectionStatement node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTIterationStatement node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	@Override
	public Expression visit(ASTJumpStatement node) {
		Node expNode = findExpressionNode(node);
		if(expNode == null) return NullExpression.getInstance();		
		return expNode.jjtAccept(this);
	}

	/**
	 * Children alternate operand, comma token, operand, so operands sit at even indices 0, 2, 4.
	 * They fold to the left: a, b, c becomes COMMA(COMMA(a, b), c). With one child the loop does
	 * not run and that child's expression is returned unwrapped.
	 */
	@Override
	public Expression visit(ASTExpression node) {
		int expChildNum = node.jjtGetNumChildren();
		Expression result = node.jjtGetChild(0).jjtAccept(this);
		
		for(int i = 2 ; i < expChildNum ; i += 2) {
			BinaryExpression exp = new BinaryExpression();
			exp.setLhsOperand(result);
			exp.setOperator( BinaryOperatorType.COMMA );
			exp.setRhsOperand( node.jjtGetChild(i).jjtAccept(this) );
			result = exp;
		}
		
		return result;
	}

	/**
	 * Two shapes are handled. When child 0 is a unary expression, child 1 is the assignment
	 * operator node and child 2 the right side; when child 2 is itself an assignment expression it
	 * comes back through this method, so a chain of assignments nests to the right with the
	 * leftmost operator at the root. A conditional first child is returned as is, and a first
	 * child of any other kind leaves NullExpression.
	 */
	@Override
	public Expression visit(ASTAssignmentExpression node) {
		Node firstChildNode = node.jjtGetChild(0);
		Expression result = NullExpression.getInstance();
		if(ASTTreeCheckUtility.isUnaryExpression(firstChildNode)) {
			// unary expression
			
			BinaryExpression exp = new BinaryExpression();
			exp.setLhsOperand(firstChildNode.jjtAccept(this));
			int assignmentOpIndex=1;
			exp.setOperator( getBinaryOperatorType(node.jjtGetChild(assignmentOpIndex)) );
			int assignmentExpIndex=2;
			exp.setRhsOperand(node.jjtGetChild(assignmentExpIndex).jjtAccept(this));
			result = exp;
			
		} else if(ASTTreeCheckUtility.isConditionExpression(firstChildNode)) {
			// condition expression
			result = firstChildNode.jjtAccept(this);
		}
		
		return result;
	}
	
	/**
	 * Reads child 0 of the assignment-operator node, which holds the operator token, and returns
	 * the constant whose toString equals that text exactly. Text matching none of the eleven
	 * listed constants yields null, and that null is then stored as the operator.
	 */
	private BinaryOperatorType getBinaryOperatorType(Node node) {
		int terminalNodeIndex=0;
		String op = node.jjtGetChild(terminalNodeIndex).toString();
		
		BinaryOperatorType result = null;
		if(op.equals(BinaryOperatorType.ASSIGN.toString())) {
			result = BinaryOperatorType.ASSIGN;
		} else if(op.equals(BinaryOperatorType.MUL_ASSIGN.toString())) {
			result = BinaryOperatorType.MUL_ASSIGN;
		} else if(op.equals(BinaryOperatorType.DIV_ASSIGN.toString())) {
			result = BinaryOperatorType.DIV_ASSIGN;
		} else if(op.equals(BinaryOperatorType.MOD_ASSIGN.toString())) {
			result = BinaryOperatorType.MOD_ASSIGN;
		} else if(op.equals(BinaryOperatorType.PULS_ASSIGN.toString())) {
			result = BinaryOperatorType.PULS_ASSIGN;
		} else if(op.equals(BinaryOperatorType.MINUS_ASSIGN.toString())) {
			result = BinaryOperatorType.MINUS_ASSIGN;
		} else if(op.equals(BinaryOperatorType.BIT_SHIFT_LEFT_ASSIGN.toString())) {
			result = BinaryOperatorType.BIT_SHIFT_LEFT_ASSIGN;
		} else if(op.equals(BinaryOperatorType.BIT_SHIFT_RIGHT_ASSIGN.toString())) {
			result = BinaryOperatorType.BIT_SHIFT_RIGHT_ASSIGN;
		} else if(op.equals(BinaryOperatorType.BIT_OR_ASSIGN.toString())) {
			result = BinaryOperatorType.BIT_OR_ASSIGN;
		} else if(op.equals(BinaryOperatorType.BIT_AND_ASSIGN.toString())) {
			result = BinaryOperatorType.BIT_AND_ASSIGN;
		} else if(op.equals(BinaryOperatorType.BIT_XOR_ASSIGN.toString())) {
			result = BinaryOperatorType.BIT_XOR_ASSIGN;
		}
		
		return result;
	}

	/**
	 * In the ternary form the condition is at child 0, the true branch at 2 and the false branch
	 * at 4, with the two separator tokens at 1 and 3 left unread. Any node with more than one
	 * child is treated as ternary. When the false branch is another conditional it comes back
	 * through this method, so a ? b : c ? d : e becomes Cond(a, b, Cond(c, d, e)).
	 */
	@Override
	public Expression visit(ASTConditionalExpression node) {
		int expChildNum = node.jjtGetNumChildren();
		Expression result = NullExpression.getInstance();
		
		int logicalOpExpIndex=0;
		int expIndex=2;
		int conditionalExpIndex=4;
		if(expChildNum > 1) {
			ConditionExpression exp = new ConditionExpression();
			exp.setCheckConditionExpression(node.jjtGetChild(logicalOpExpIndex).jjtAccept(this));
			exp.setTrueConditionExpression(node.jjtGetChild(expIndex).jjtAccept(this));
			exp.setFalseConditionExpression(node.jjtGetChild(conditionalExpIndex).jjtAccept(this));
			
			result = exp;
		} else {
			result = node.jjtGetChild(logicalOpExpIndex).jjtAccept(this);
		}
		return result;
	}

	/**
	 * A constant expression holds a single conditional expression at child 0 and adds no node of
	 * its own.
	 */
	@Override
	public Expression visit(ASTConstantExpression node) {
		int conditionalExpIndex=0;
		return node.jjtGetChild(conditionalExpIndex).jjtAccept(this);
	}

	/**
	 * Children 0 and 2 are the operands and child 1 the operator token, which is not read because
	 * the operator is fixed as OR. Children beyond index 2 are never read, so a longer chain is
	 * kept only when child 2 itself holds the rest; then a || b || c comes out right-nested as
	 * OR(a, OR(b, c)). A single child is returned without wrapping.
	 */
	@Override
	public Expression visit(ASTLogicalORExpression node) {
		int expChildNum = node.jjtGetNumChildren();
		
		int logicalAndExpIndex=0;
		int logicalOrExpIndex=2;
		Expression result = node.jjtGetChild(logicalAndExpIndex).jjtAccept(this);
		
		if(expChildNum > 1) {
			BinaryExpression exp = new BinaryExpression();
			exp.setLhsOperand(result);
			exp.setOperator( BinaryOperatorType.OR );
			exp.setRhsOperand( node.jjtGetChild(logicalOrExpIndex).jjtAccept(this) );
			result = exp;
			
		}		
		return result;
	}

	/**
	 * Same two-operand shape as the logical OR level with AND fixed; a lone child passes through
	 * unchanged, so a plain operand never gains an AND node.
	 */
	@Override
	public Expression visit(ASTLogicalANDExpression node) {
		int expChildNum = node.jjtGetNumChildren();
			
		int inclusiveOrExpIndex=0;
		int logicalAndExpIndex=2;
		Expression result = node.jjtGetChild(inclusiveOrExpIndex).jjtAccept(this);
		
		if(expChildNum > 1) {
			BinaryExpression exp = new BinaryExpression();
			exp.setLhsOperand(result);
			exp.setOperator( BinaryOperatorType.AND );
			exp.setRhsOperand( node.jjtGetChild(logicalAndExpIndex).jjtAccept(this) );
			result = exp;
			
		}		
		return result;
	}

	/**
	 * The three bitwise levels follow the logical OR shape with BIT_OR, BIT_XOR and BIT_AND fixed.
	 * Because each level's single-child case returns the child's own result, a plain x passes
	 * through all of them without gaining wrapper nodes.
	 */
	@Override
	public Expression visit(ASTInclusiveORExpression node) {
		int expChildNum = node.jjtGetNumChildren();
			
		int exclusiveOrExpIndex=0;
		int inclusiveOrExpIndex=2;
		Expression result = node.jjtGetChild(exclusiveOrExpIndex).jjtAccept(this);
		
		if(expChildNum > 1) {
			BinaryExpression exp = new BinaryExpression();
			exp.setLhsOperand(result);
			exp.setOperator( BinaryOperatorType.BIT_OR );
			exp.setRhsOperand( node.jjtGetChild(inclusiveOrExpIndex).jjtAccept(this) );
			result = exp;
			
		}		
		return result;
	}

	@Override
	public Expression visit(ASTExclusiveORExpression node) {
		int expChildNum = node.jjtGetNumChildren();
					
		int andExpIndex=0;
		int exclusiveOrExpIndex=2;
		Expression result = node.jjtGetChild(andExpIndex).jjtAccept(this);
				
		if(expChildNum > 1) {
			BinaryExpression exp = new BinaryExpression();
			exp.setLhsOperand(result);
			exp.setOperator( BinaryOperatorType.BIT_XOR );
			exp.setRhsOperand( node.jjtGetChild(exclusiveOrExpIndex).jjtAccept(this) );
			result = exp;
					
		}		
		return result;
	}

	@Override
	public Expression visit(ASTANDExpression node) {
		int expChildNum = node.jjtGetNumChildren();
						
		int equalityExpIndex=0;
		int andExpIndex=2;
		Expression result = node.jjtGetChild(equalityExpIndex).jjtAccept(this);
						
		if(expChildNum > 1) {
			BinaryExpression exp = new BinaryExpression();
			exp.setLhsOperand(result);
			exp.setOperator( BinaryOperatorType.BIT_AND );
			exp.setRhsOperand( node.jjtGetChild(andExpIndex).jjtAccept(this) );
			result = exp;
						
		}		
		return result;
	}

	/**
	 * Unlike the bitwise levels, this level has two possible operators, so child 1, the operator
	 * token itself, goes to getEqualityType. The children are the left operand, that token and the
	 * right operand, giving BinaryExpression(left, EQUAL or NOT_EQUAL, right).
	 */
	@Override
	public Expression visit(ASTEqualityExpression node) {
		int expChildNum = node.jjtGetNumChildren();
		
		int relationalExpIndex=0;
		int terminalNodeIndex=1;
		int equalityExpIndex=2;
		Expression result = node.jjtGetChild(relationalExpIndex).jjtAccept(this);
		
		if(expChildNum > 1) {
			BinaryExpression exp = new BinaryExpression();
			exp.setLhsOperand(result);
			exp.setOperator( getEqualityType(node.jjtGetChild(terminalNodeIndex)) );
			exp.setRhsOperand( node.jjtGetChild(equalityExpIndex).jjtAccept(this) );
			result = exp;
			
		}
		return result;
	}
	
	/**
	 * Compares the token node's own text, not a child's, since the operator arrives here as the
	 * terminal itself; text matching neither constant gives null.
	 */
	private BinaryOperatorType getEqualityType( Node node ) {
		BinaryOperatorType result = null;
		
		if(node.toString().equals(BinaryOperatorType.EQUAL.toString())) {
			result = BinaryOperatorType.EQUAL;
		} else if(node.toString().equals(BinaryOperatorType.NOT_EQUAL.toString())) {
			result = BinaryOperatorType.NOT_EQUAL;
		}
		
		return result;
	}

	/**
	 * Same operand, token, operand layout as the equality level; children past index 2 are not
	 * read, so only a chain held inside child 2 is kept.
	 */
	@Override
	public Expression visit(ASTRelationalExpression node) {
		int expChildNum = node.jjtGetNumChildren();
		
		int shiftExpIndex=0;
		int terminalNodeIndex=1;
		int relationalExpIndex=2;
		Expression result = node.jjtGetChild(shiftExpIndex).jjtAccept(this);
		
		if(expChildNum > 1) {
			BinaryExpression exp = new BinaryExpression();
			exp.setLhsOperand(result);
			exp.setOperator( getRelationalType(node.jjtGetChild(terminalNodeIndex)) );
			exp.setRhsOperand( node.jjtGetChild(relationalExpIndex).jjtAccept(this) );
			result = exp;
			
		}
		return result;
	}
	
	/**
	 * Four relational constants are tried in turn by exact text; any other token gives null.
	 */
	private BinaryOperatorType getRelationalType(Node node) {
		BinaryOperatorType result = null;
		
		if(node.toString().equals( BinaryOperatorType.GREATER.toString() )) {
			result = BinaryOperatorType.GREATER;
		} else if(node.toString().equals(BinaryOperatorType.GREATER_EQUAL.toString())) {
			result = BinaryOperatorType.GREATER_EQUAL;
		} else if(node.toString().equals(BinaryOperatorType.LESS.toString())) {
			result = BinaryOperatorType.LESS;
		} else if(node.toString().equals(BinaryOperatorType.LESS_EQUAL.toString())) {
			result = BinaryOperatorType.LESS_EQUAL;
		}
		
		return result;
	}

	/**
	 * Shift operands come from additive expressions at 0 and the rest of the chain at 2, with the
	 * direction chosen by getShiftType from the token at 1.
	 */
	@Override
	public Expression visit(ASTShiftExpression node) {
		int expChildNum = node.jjtGetNumChildren();
		
		int additiveExpIndex=0;
		int terminalNodeIndex=1;
		int shiftExpIndex=2;
		Expression result = node.jjtGetChild(additiveExpIndex).jjtAccept(this);
		
		if(expChildNum > 1) {
			BinaryExpression exp = new BinaryExpression();
			exp.setLhsOperand(result);
			exp.setOperator( getShiftType(node.jjtGetChild(terminalNodeIndex)) );
			exp.setRhsOperand( node.jjtGetChild(shiftExpIndex).jjtAccept(this) );
			result = exp;
			
		}
		return result;
	}
	
	/**
	 * Exact text comparison against the two shift constants; anything else gives null.
	 */
	private BinaryOperatorType getShiftType(Node node) {
		BinaryOperatorType result = null;
		
		if(node.toString().equals(BinaryOperatorType.BIT_SHIFT_LEFT.toString())) {
			result = BinaryOperatorType.BIT_SHIFT_LEFT;
		} else if(node.toString().equals(BinaryOperatorType.BIT_SHIFT_RIGHT.toString())) {
			result = BinaryOperatorType.BIT_SHIFT_RIGHT;
		}
		
		return result;
	}

	/**
	 * For a + b the children are a, the operator token and b; the token picks PLUS or MINUS
	 * through getAdditiveType. When child 2 holds a further additive chain, a - b + c comes out
	 * right-nested as MINUS(a, PLUS(b, c)).
	 */
	@Override
	public Expression visit(ASTAdditiveExpression node) {
		int expChildNum = node.jjtGetNumChildren();
		
		int multiplicativeExpIndex=0;
		int terminalNodeIndex=1;
		int additiveExpIndex=2;
		Expression result = node.jjtGetChild(multiplicativeExpIndex).jjtAccept(this);
		
		if(expChildNum > 1) {
			BinaryExpression exp = new BinaryExpression();
			exp.setLhsOperand(result);
			exp.setOperator( getAdditiveType(node.jjtGetChild(terminalNodeIndex)) );
			exp.setRhsOperand( node.jjtGetChild(additiveExpIndex).jjtAccept(this) );
			result = exp;
			
		}
		return result;
	}
	
	/**
	 * Only PLUS and MINUS are recognised here; other text gives null.
	 */
	private BinaryOperatorType getAdditiveType(Node node) {
		BinaryOperatorType result = null;
		
		if(node.toString().equals(BinaryOperatorType.PLUS.toString())) {
			result = BinaryOperatorType.PLUS;
		} else if(node.toString().equals(BinaryOperatorType.MINUS.toString())) {
			result = BinaryOperatorType.MINUS;
		} 
		
		return result;
	}

	/**
	 * Operands come from cast expressions at child 0, so (int)x * y converts the cast first and
	 * then wraps it in the multiplication.
	 */
	@Override
	public Expression visit(ASTMultiplicativeExpression node) {
		int expChildNum = node.jjtGetNumChildren();
				
		int castExpIndex=0;
		int terminalNodeIndex=1;
		int multiplicativeExpIndex=2;
		Expression result = node.jjtGetChild(castExpIndex).jjtAccept(this);
				
		if(expChildNum > 1) {
			BinaryExpression exp = new BinaryExpression();
			exp.setLhsOperand(result);
			exp.setOperator( getMultiplicativeType(node.jjtGetChild(terminalNodeIndex)) );
			exp.setRhsOperand( node.jjtGetChild(multiplicativeExpIndex).jjtAccept(this) );
			result = exp;
			
		}
		return result;
	}
	
	/**
	 * Three constants are tried by exact text; a token matching none gives null.
	 */
	private BinaryOperatorType getMultiplicativeType(Node node) {
		BinaryOperatorType result = null;
		
		if(node.toString().equals(BinaryOperatorType.MULTIPLY.toString())) {
			result = BinaryOperatorType.MULTIPLY;
		} else if(node.toString().equals(BinaryOperatorType.DIVISION.toString())) {
			result = BinaryOperatorType.DIVISION;
		} else if(node.toString().equals(BinaryOperatorType.MODULO.toString())) {
			result = BinaryOperatorType.MODULO;
		} 
		
		return result;
	}

	/**
	 * A single child is the plain unary expression. Otherwise the layout is the opening
	 * parenthesis at 0, the type name at 1, the closing parenthesis at 2 and the operand at 3,
	 * which may be another cast, so (long)(char)c gives Cast(long, Cast(char, c)).
	 */
	@Override
	public Expression visit(ASTCastExpression node) {
		int expChildNum = node.jjtGetNumChildren();
		Expression result = NullExpression.getInstance();
		
		if(expChildNum == 1) {
			int unaryExpIndex=0;
			result = node.jjtGetChild(unaryExpIndex).jjtAccept(this);
		} else {
			int typeNameIndex=1;
			int castExpIndex=3;
			
			CastExpression exp = new CastExpression();
			// The cast to ASTTypeName throws ClassCastException if child 1 is any other node type.
			// The type is rebuilt from its tokens rather than visited, because visit(ASTTypeName)
			// only gives NullExpression.
			exp.setCastingType( getCastingTypeName( (ASTTypeName) node.jjtGetChild(typeNameIndex)) );
			exp.setCastedExpression(node.jjtGetChild(castExpIndex).jjtAccept(this));
			
			result = exp;
		}
		return result;
	}
	
	/**
	 * Flattens the type name into its token strings and rebuilds a Type from them. Each "*" adds
	 * one to the pointer count of the type built so far. Each other token creates the first TypeID
	 * or is appended to the end of its chain. An empty token list returns null.
	 */
	private Type getCastingTypeName(ASTTypeName node) {
		Vector<String> tokens=new Vector<String>();
		ParserTransferVisitorRepository.getStringVectorDumpVisitor().visit(node,tokens);
		
		Type type = null;
		
		for(String str:tokens)
		{
			if(str.equals("*"))
			{
				// For the tokens char, *, * the first token creates TypeID("char"), and each star
				// then raises that type's pointer count by one, two in total.
				type.setPointerNum(type.pointerNum()+1);
			}
			else
			{
				if(type==null)
				{
					type = new TypeID(str);
				}
				else
				{
					// A further word, as in unsigned int, is chained after the first rather than
					// replacing it, so the first TypeID stays the returned one and the one that
					// carries the pointer count.
					type.addNextType(new TypeID(str));
				}
			}
		}
		return type;
	}
	
	/**
	 * The first child decides the form, checked in this order: a unary-operator node, a postfix
	 * expression, a prefix ++ or --, an opening parenthesis, then sizeof or alignof. A first child
	 * matching none of these leaves NullExpression.
	 */
	@Override
	public Expression visit(ASTUnaryExpression node) {
		Node firstNode = node.jjtGetChild(0);
		Expression result = NullExpression.getInstance();
		if(ASTTreeCheckUtility.isUnaryOperator(firstNode)) {
			
			int castExpIndex=1;
			
			// A unary-operator node whose token is * builds a PointerExpression for the
			// dereferenced operand, as in *p; every other operator becomes a prefix
			// UnaryExpression with its postOperator flag false.
			if(isPointerExpression(firstNode)) {
				
				PointerExpression exp = new PointerExpression();
				exp.setPointedExpression( node.jjtGetChild(castExpIndex).jjtAccept(this) );
				
				result = exp;
			} else {
				UnaryExpression exp = new UnaryExpression();
				exp.setOperator( getUnaryOperatorType(firstNode) );
				exp.setOperand( node.jjtGetChild(castExpIndex).jjtAccept(this) );
				exp.setPostOperator(false);
				result = exp;
			}
		} else if(ASTTreeCheckUtility.isPostfixExpression(firstNode)) {
			result = firstNode.jjtAccept(this);
		} else if(firstNode.toString().equals(UnaryOperatorType.PLUS_PLUS.toString())) {
			int unaryExpIndex=1;
			
			UnaryExpression exp = new UnaryExpression();
			exp.setOperator( UnaryOperatorType.PLUS_PLUS );
			exp.setOperand( node.jjtGetChild(unaryExpIndex).jjtAccept(this) );
			exp.setPostOperator(false);
			result = exp;
		} else if(firstNode.toString().equals(UnaryOperatorType.MINUS_MINUS.toString())) {
			int unaryExpIndex=1;
			
			UnaryExpression exp = new UnaryExpression();
			exp.setOperator( UnaryOperatorType.MINUS_MINUS );
			exp.setOperand( node.jjtGetChild(unaryExpIndex).jjtAccept(this) );
			exp.setPostOperator(false);
			result = exp;
		} else if( firstNode.toString().equals("(") ) {
			int typeNameIndex=1;
			
			// Child 1 is converted with this visitor; when it is an ASTTypeName,
			// visit(ASTTypeName) makes the result NullExpression.
			result = node.jjtGetChild(typeNameIndex).jjtAccept(this);			
		} else if( (firstNode.toString().equals(ASTTreeCheckUtility.getSizeof())) || (firstNode.toString().equals(ASTTreeCheckUtility.getAlignof())) ) {
			int unaryExpIndex=1;
			
			FunctionCallExpression functionExp = new FunctionCallExpression();
			functionExp.setFunctionName(firstNode.toString());
			functionExp.setParameterInstanceExpression( node.jjtGetChild(unaryExpIndex).jjtAccept(this) );
			
			result = functionExp;
		}
		return result;
	}
	
	/**
	 * Reads child 0 of the unary-operator node, its operator token, and reports true only for the
	 * exact text *.
	 */
	private boolean isPointerExpression(Node node){
		int terminalNodeIndex=0;
		String op = node.jjtGetChild(terminalNodeIndex).toString();
		if(op.equals("*")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Same token lookup as isPointerExpression, which handles * before this is reached; a token
	 * matching none of the five constants gives null.
	 */
	private UnaryOperatorType getUnaryOperatorType(Node node) {
		int terminalNodeIndex=0;
		String op = node.jjtGetChild(terminalNodeIndex).toString();
		
		UnaryOperatorType result = null;
		if(op.equals(UnaryOperatorType.REFER.toString())) {
			result = UnaryOperatorType.REFER;
		} else if(op.equals(UnaryOperatorType.PLUS.toString())) {
			result = UnaryOperatorType.PLUS;
		} else if(op.equals(UnaryOperatorType.MINUS.toString())) {
			result = UnaryOperatorType.MINUS;
		} else if(op.equals(UnaryOperatorType.BIT_REVERS.toString())) {
			result = UnaryOperatorType.BIT_REVERS;
		} else if(op.equals(UnaryOperatorType.NOT.toString())) {
			result = UnaryOperatorType.NOT;
		}
		return result;
	}

	/**
	 * Child 0 is the base expression, and the loop then applies each suffix in order by wrapping
	 * current, so a.b[0] becomes Array(Struct(a, DOT, b), 0). Each branch moves i onto the last
	 * token it consumes, and the loop's own i++ steps past it. Children matching no branch are
	 * passed over with no effect.
	 */
	@Override
	public Expression visit(ASTPostfixExpression node) {
		int expChildNum = node.jjtGetNumChildren();
		
		Expression current = node.jjtGetChild(0).jjtAccept(this);
		
		for(int i = 1 ; i < expChildNum ; i++) {
			
			// For a[i] the children are a, [, i, ]: at i = 1 the index moves to 2 for the
			// location, then to 3 on the ], and the loop step leaves it at 4, ending the loop.
			if(node.jjtGetChild(i).toString().equals("[")) {
				ArrayExpression exp = new ArrayExpression();
				exp.setVariable( current );
				i += 1;
				exp.setArrayLocation( node.jjtGetChild(i).jjtAccept(this) );
				current = exp;
				i+=1;
			} else if(node.jjtGetChild(i).toString().equals("(")) {
				// Only the callee's text is kept; the expression built so far in current is
				// replaced by the call, not stored inside it.
				FunctionCallExpression exp = new FunctionCallExpression();
				// The callee is named by the text of the children before "(": "f", "s.fn", "(*fp)".
				Vector<String> callee = new Vector<String>();
				for(int j = 0; j < i; j++) {
					node.jjtGetChild(j).jjtAccept(ParserTransferVisitorRepository.getStringVectorDumpVisitor(), callee);
				}
				exp.setFunctionName( String.join("", callee) );
				i += 1;
				// For f(x) the children are f, (, the argument list, ): i moves to 2 to convert
				// the arguments, then to 3 on the ) once they are set.
				Expression paramExp = node.jjtGetChild(i).jjtAccept(this);
				// With an empty argument list, the child after "(" is the ")" token itself. The
				// terminal visitor turns it into an expression whose text is compared here, so an
				// empty call gets no parameter expression, and i already stands on the ")".
				if(!paramExp.toString().equals(")")) {
					exp.setParameterInstanceExpression( paramExp );
					i+=1;
				}
				current = exp;
			} else  if(node.jjtGetChild(i).toString().equals(StructOperatorType.DOT.toString())) {
				StructExpression exp = new StructExpression();
				exp.setFirstVariable(current);
				exp.setOperator(StructOperatorType.DOT);
				i += 1;
				exp.setSecondVariable( node.jjtGetChild(i).jjtAccept(this) );
				current = exp;
			} else  if(node.jjtGetChild(i).toString().equals(StructOperatorType.POINT_DOT.toString())) {
				StructExpression exp = new StructExpression();
				exp.setFirstVariable(current);
				exp.setOperator(StructOperatorType.POINT_DOT);
				i += 1;
				exp.setSecondVariable( node.jjtGetChild(i).jjtAccept(this) );
				current = exp;
			} else if(node.jjtGetChild(i).toString().equals(UnaryOperatorType.PLUS_PLUS.toString())) {
				UnaryExpression exp = new UnaryExpression();
				exp.setOperator(UnaryOperatorType.PLUS_PLUS);
				exp.setOperand(current);
				exp.setPostOperator(true);
				current = exp;
			} else if(node.jjtGetChild(i).toString().equals(UnaryOperatorType.MINUS_MINUS.toString())) {
				UnaryExpression exp = new UnaryExpression();
				exp.setOperator(UnaryOperatorType.MINUS_MINUS);
				exp.setOperand(current);
				exp.setPostOperator(true);
				current = exp;
			}
		}		
		return current;
	}

	/**
	 * A constant is delegated. An opening parenthesis wraps child 1 in a RoundBracketExpression,
	 * so the grouping stays visible in the model. Any other first child is taken as a name.
	 */
	@Override
	public Expression visit(ASTPrimaryExpression node) {
		Node firstNode = node.jjtGetChild(0);
		Expression result = NullExpression.getInstance();
		
		if(ASTTreeCheckUtility.isConstant(firstNode)) {
			result = firstNode.jjtAccept(this);
		} else if( firstNode.toString().equals("(") ) {
			RoundBracketExpression exp = new RoundBracketExpression();
			exp.setInnerExpression( node.jjtGetChild(1).jjtAccept(this) );
			result = exp;
		} else
		{			
			VariableExpression exp = new VariableExpression();
			// Only the first child's text is stored; further children of the node are not read.
			exp.setLiteral(firstNode.toString());
			result = exp;
		}
		
		return result;
	}

	/**
	 * Arguments fold like comma expressions: f(a, b, c) gets the parameter COMMA(COMMA(a, b), c),
	 * and a single argument is returned unwrapped.
	 */
	@Override
	public Expression visit(ASTArgumentExpressionList node) {
		int expChildNum = node.jjtGetNumChildren();
		Expression result = node.jjtGetChild(0).jjtAccept(this);
		
		for(int i = 2 ; i < expChildNum ; i += 2) {
			BinaryExpression exp = new BinaryExpression();
			exp.setLhsOperand(result);
			exp.setOperator( BinaryOperatorType.COMMA );
			exp.setRhsOperand( node.jjtGetChild(i).jjtAccept(this) );
			result = exp;
		}
		
		return result;
	}

	/**
	 * The constant node only wraps one literal node, whose own overload chooses the ConstantType.
	 */
	@Override
	public Expression visit(ASTConstant node) {
		return node.jjtGetChild(0).jjtAccept(this);
	}

	/**
	 * The literal keeps the token text as written; no numeric value is parsed, so hex or suffixed
	 * integers keep their exact spelling.
	 */
	@Override
	public Expression visit(ASTIntegerLiteral node) {
		ConstantExpression exp = new ConstantExpression();
		exp.setConstantType(ConstantType.INTEGER);
		exp.setLiteral(node.jjtGetChild(0).toString());
		return exp;
	}

	@Override
	public Expression visit(ASTFloatingPointLiteral node) {
		ConstantExpression exp = new ConstantExpression();
		exp.setConstantType(ConstantType.FLOATING_POINT);
		exp.setLiteral(node.jjtGetChild(0).toString());
		return exp;
	}

	/**
	 * Character and string literals likewise store their token text unchanged and differ only in
	 * the ConstantType set.
	 */
	@Override
	public Expression visit(ASTCharacterLiteral node) {
		ConstantExpression exp = new ConstantExpression();
		exp.setConstantType(ConstantType.CHARACTER);
		exp.setLiteral(node.jjtGetChild(0).toString());
		return exp;
	}

	@Override
	public Expression visit(ASTStringLiteral node) {
		ConstantExpression exp = new ConstantExpression();
		exp.setConstantType(ConstantType.STRING);
		exp.setLiteral(node.jjtGetChild(0).toString());
		return exp;
	}

	/**
	 * Any token reached directly becomes a VariableExpression of its text; this produces the
	 * member names after DOT or POINT_DOT and the ) that visit(ASTPostfixExpression) checks for an
	 * empty call.
	 */
	@Override
	public Expression visit(TerminalNode terminalNode) {
		VariableExpression exp = new VariableExpression();
		exp.setLiteral( terminalNode.toString() );
		return exp;
	}

	/**
	 * Returns null rather than NullExpression, so code using this result must test it for null
	 * before calling methods on it.
	 */
	@Override
	public Expression visit(ASTAttributeSpecifier attributeSpecifier) {
		return null;
	}

	/**
	 * The operator node itself is not converted; isPointerExpression and getUnaryOperatorType read
	 * its token directly, so reaching it through a visit gives NullExpression.
	 */
	@Override
	public Expression visit(ASTUnaryOperator unaryOperator) {
		return NullExpression.getInstance();
	}
}
