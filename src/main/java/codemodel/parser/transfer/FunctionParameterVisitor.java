/*
 * Walks a C declarator down to its parameter list and appends one VariableDeclaration per
 * parameter to the FunctionDeclaration passed along as data. Only the declarator, direct
 * declarator, parameter type list and parameter list visits forward to their children, and the
 * parameter declaration visit does the work; every other node visit does nothing, so statements,
 * expressions and pointers stop the walk. Each parameter's type comes from getType, its pointer
 * stars from addPointers, and its name and array dimensions from its direct declarator via
 * addArrayExpression. The static helpers read subtrees through the string dump and expression
 * visitors that ParserTransferVisitorRepository supplies, instead of through this visitor.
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
import codemodel.structure.dcl.Array;
import codemodel.structure.dcl.FunctionDeclaration;
import codemodel.structure.dcl.Type;
import codemodel.structure.dcl.TypeID;
import codemodel.structure.dcl.VariableDeclaration;
import codemodel.structure.exp.Expression;
import codemodel.structure.exp.NullExpression;

import java.util.Iterator;
import java.util.Vector;

/**
 * This function parameter visitor is used to retrieve the function parameter types 
 *
 */
class FunctionParameterVisitor implements ParserNodeOneParamVisitor<FunctionDeclaration>{
	private static final String COMMA = ",";

	/**
	 * Translation units, external declarations and function definitions are no-ops, so this
	 * visitor must be handed a declarator or a node below it; starting it at a whole unit collects
	 * nothing.
	 */
	@Override
	public void visit(ASTTranslationUnit node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTExternalDeclaration node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTFunctionDefinition node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTDeclaration node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTDeclarationList node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTDeclarationSpecifiers node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTStorageClassSpecifier node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTTypeSpecifier node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTTypeQualifier node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTStructOrUnionSpecifier node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTStructOrUnion node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTStructDeclarationList node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTInitDeclaratorList node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTInitDeclarator node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTStructDeclaration node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTSpecifierQualifierList node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTStructDeclaratorList node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTStructDeclarator node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTEnumSpecifier node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTEnumeratorList node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTEnumerator node, FunctionDeclaration data) {
		// ignore
	}

	/**
	 * Forwards to each child in turn: a leading pointer child hits the no-op pointer visit, and
	 * the direct declarator child carries the walk on toward the parameters.
	 */
	@Override
	public void visit(ASTDeclarator node, FunctionDeclaration data) {
		Iterator<Node> it = node.iterator();
		while(it.hasNext()) {
			Node childNode = it.next();
			childNode.jjtAccept(this, data);
		}
	}

	/**
	 * Of the children reached here, only a parameter type list or a nested declarator does any
	 * work; identifier and bracket terminals and size expressions land in no-op visits.
	 */
	@Override
	public void visit(ASTDirectDeclarator node, FunctionDeclaration data) {
		Iterator<Node> it = node.iterator();
		while(it.hasNext()) {
			Node childNode = it.next();
			childNode.jjtAccept(this, data);
		}
	}

	/**
	 * Pointer stars are read by addPointers straight from the subtree, not through this visit.
	 */
	@Override
	public void visit(ASTPointer node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTTypeQualifierList node, FunctionDeclaration data) {
		// ignore
	}

	/**
	 * Terminal children such as separators or an ellipsis token go to the no-op TerminalNode visit
	 * and add no parameter.
	 */
	@Override
	public void visit(ASTParameterTypeList node, FunctionDeclaration data) {
		Iterator<Node> it = node.iterator();
		while(it.hasNext()) {
			Node childNode = it.next();
			childNode.jjtAccept(this, data);
		}
	}

	/**
	 * Each ASTParameterDeclaration child appends one parameter, in the order the iterator yields
	 * them.
	 */
	@Override
	public void visit(ASTParameterList node, FunctionDeclaration data) {
		Iterator<Node> it = node.iterator();
		while(it.hasNext()) {
			Node childNode = it.next();
			childNode.jjtAccept(this, data);
		}
	}

	/**
	 * Builds one VariableDeclaration per parameter and appends it to data. The first child must be
	 * the declaration specifiers. A parameter with no declarator (only one child, e.g. "int" in a
	 * prototype), or with an abstract declarator, is still added, with its type but no name or
	 * array dimensions. Child declarators are not visited from here, so parameter lists nested
	 * inside a parameter are not collected.
	 */
	@Override
	public void visit(ASTParameterDeclaration node, FunctionDeclaration data) {
		// A fresh declaration per parameter, so nothing from an earlier parameter carries over.
		VariableDeclaration newVarDec = new VariableDeclaration();
		
		// Throws ClassCastException if child 0 is not an ASTDeclarationSpecifiers; specifiers that
		// dump to no tokens give the type "void".
		newVarDec.setType(getType((ASTDeclarationSpecifiers)node.jjtGetChild(0)));
		
		if(node.jjtGetNumChildren() > 1) {
			int directDeclaratorIndex = 0;
			// When child 0 of the declarator is a pointer, its stars go onto the type's head
			// TypeID and the index becomes 1, so the direct declarator is looked for after the
			// pointer instead of at 0. This runs for abstract declarators too, so "FILE *" still
			// gets one pointer.
			directDeclaratorIndex = addVariableType(node, newVarDec, directDeclaratorIndex);
			// An abstract declarator, such as the "*" of "int f(FILE *);", has no name.
			if(node.jjtGetChild(1) instanceof ASTDeclarator) {
				while(node.jjtGetChild(1).jjtGetChild(directDeclaratorIndex) instanceof ASTAttributeSpecifier) directDeclaratorIndex++;
				// For "char **argv" the declarator children are the pointer then the direct
				// declarator, so the index starts at 1, skips any attribute specifiers, and the
				// cast expects the next child to be the direct declarator.
				ASTDirectDeclarator directDeclaratorNode = (ASTDirectDeclarator)(node.jjtGetChild(1).jjtGetChild(directDeclaratorIndex));
				// The name is the text of the direct declarator's first child, "argv" in that
				// example.
				newVarDec.setName(directDeclaratorNode.jjtGetChild(0).toString());
				// Array dimensions come from the direct declarator's children after the name; a
				// plain name adds none.
				addArrayExpression(newVarDec, directDeclaratorNode);
			}
		}

		// Added even when only the type is known, so each entry's position in data matches its
		// position in the prototype.
		data.addParameter(newVarDec);
	}

	/**
	 * Returns the index passed in when the declarator does not start with a pointer, otherwise the
	 * 1 from addPointers; the stars are added to newVarDec's type in place.
	 */
	private int addVariableType(ASTParameterDeclaration node, VariableDeclaration newVarDec, int directDeclaratorIndex) {
		if(node.jjtGetChild(1).jjtGetChild(0) instanceof ASTPointer) {
			directDeclaratorIndex = addPointers(node.jjtGetChild(1), newVarDec.getType());
		}
		return directDeclaratorIndex;
	}

	/**
	 * Adds one pointer to the head of type for each "*" of the pointer in front of a declarator's
	 * name, and gives the index of the child after that pointer: 1, or 0 where there is none.
	 */
	static int addPointers(Node declarator, Type type) {
		if(!(declarator.jjtGetChild(0) instanceof ASTPointer)) {
			return 0;
		}
		Vector<String> tokens = new Vector<String>();
		// The pointer subtree is dumped to its tokens, so qualifiers appear beside the stars.
		ParserTransferVisitorRepository.getStringVectorDumpVisitor().visit((ASTPointer)declarator.jjtGetChild(0), tokens);
		// Only "*" tokens count: "* const *" gives two addPointer calls, and "const" is dropped.
		for(String token : tokens) {
			if(token.equals("*")) {
				type.addPointer();
			}
		}
		return 1;
	}

	/**
	 * Appends one Array to newVarDec for each "[" among the direct declarator's children, with the
	 * bracketed constant expression as its size or NullExpression when the brackets are empty.
	 */
	static void addArrayExpression(VariableDeclaration newVarDec, ASTDirectDeclarator directDeclaratorNode) {
		// Starts at 1 because child 0 is the name; children that are not "[" are passed over.
		for(int i = 1; i < directDeclaratorNode.jjtGetNumChildren(); i++) {
			Expression arrayExpression = NullExpression.getInstance();
			// For "a[3][]" the children are a, "[", 3, "]", "[", "]". At i = 1 the size is 3 and i
			// becomes 3, the loop step moves to 4, the next child is "]", so i becomes 5 and the
			// loop ends at 6, giving two Arrays: 3 then NullExpression.
			if(directDeclaratorNode.jjtGetChild(i).toString().equals("[")) {
				if(directDeclaratorNode.jjtGetChild(i + 1) instanceof ASTConstantExpression) {
					arrayExpression = ParserTransferVisitorRepository.getExpressionVisitor().visit((ASTConstantExpression)directDeclaratorNode.jjtGetChild(i + 1));
					// Skipping two, plus the loop's own step, moves past the expression and the
					// closing bracket to the child after "]".
					i = i + 2;
				}
				else i = i+ 1;
				// Arrays are added in source order, so the first entry is the leftmost dimension.
				newVarDec.addArrayType(new Array(arrayExpression));
			}
		}
	}

	@Override
	public void visit(ASTIdentifierList node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTTypeName node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTAbstractDeclarator node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTDirectAbstractDeclarator node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTTypedefName node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTInitializer node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTInitializerList node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTStatement node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTLabeledStatement node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTExpressionStatement node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTCompoundStatement node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTStatementList node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTSelectionStatement node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTIterationStatement node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTJumpStatement node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTAssignmentExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTAssignmentOperator node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTConditionalExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTConstantExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTLogicalORExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTLogicalANDExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTInclusiveORExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTExclusiveORExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTANDExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTEqualityExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTRelationalExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTShiftExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTAdditiveExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTMultiplicativeExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTCastExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTUnaryExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTUnaryOperator node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTPostfixExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTPrimaryExpression node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTArgumentExpressionList node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTConstant node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTIntegerLiteral node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTFloatingPointLiteral node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTCharacterLiteral node, FunctionDeclaration data) {
		// ignore
	}

	@Override
	public void visit(ASTStringLiteral node, FunctionDeclaration data) {
		// ignore
	}

	/**
	 * Turns the specifier tokens into a chain of TypeID nodes in dump order: "unsigned long int"
	 * becomes unsigned, then long, then int, and the head is returned.
	 */
	static Type getType(ASTDeclarationSpecifiers node) {
		Vector<String> data = new Vector<>();
		ParserTransferVisitorRepository.getStringVectorDumpVisitor().visit(node, data);
		// newType tracks the tail so each token is linked in constant time; result keeps the head.
		Type newType = null;
		Type result = null;
		for(String token : data) {
			if(newType == null) { 
				newType = new TypeID(token);
				result = newType;
			} else { 
				newType.setNextType(new TypeID(token));
				newType = newType.getNextType();
			}
		}
		// With no tokens the loop never runs and "void" stands in as the type.
		if(result == null) result = new TypeID("void");
		return result;
	}

	/**
	 * Identifiers and punctuation reached through the forwarding visits end here without effect.
	 */
	@Override
	public void visit(TerminalNode node, FunctionDeclaration data) {
		// ignore
	}

	/**
	 * Attribute specifiers are skipped by index in the parameter visit, so nothing is read from
	 * them here.
	 */
	@Override
	public void visit(ASTAttributeSpecifier attributeSpecifier, FunctionDeclaration data) {
		// ignore
	}
}
