/*
 * Turns a parsed C function definition node into a FunctionDefinition model by sending each child
 * of the node to a helper visitor taken from ParserTransferVisitorRepository. Declaration
 * specifiers and any leading pointer of the declarator go to the return visitor. The declarator
 * also goes to the name visitor and, with the signature, to the parameter visitor. An old-style
 * declaration list and the compound statement both write into one Block on f, created by whichever
 * of the two is reached first. Every other overload is empty and leaves f untouched.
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
import codemodel.structure.def.FunctionDefinition;
import codemodel.structure.stat.Block;

import java.util.Iterator;

class FunctionDefinitionVisitor implements
		ParserNodeOneParamVisitor<FunctionDefinition> {
	/**
	 * Builds f from the children of a function definition node, giving each child to the visitor
	 * for its part. Nothing is returned; all results are written into f.
	 */
	@Override
	public void visit(ASTFunctionDefinition node, FunctionDefinition f) {

		// Declaration Specifiers
		// Declarator
		// Declaration List
		// Compound Statement
		for (Iterator<Node> it = node.iterator(); it.hasNext();) {
			// Children are handled in the order the iterator yields them; a child of a type not
			// tested below, such as an attribute specifier, matches no branch and is skipped
			// without error.
			Node childNode = it.next();

			// Each branch tests with instanceof and hands the cast child straight to another
			// visitor rather than calling jjtAccept on this one, so the empty overloads of this
			// class are not reached from this loop.
			if (childNode instanceof ASTDeclarationSpecifiers) {
				// The return visitor gets f itself as its target; a definition with no specifiers
				// child never enters this branch, so this call is skipped entirely.
				ParserTransferVisitorRepository.getFunctionReturnVisitor()
						.visit((ASTDeclarationSpecifiers) childNode, f);

			} else if (childNode instanceof ASTDeclarator) {
				// The name visitor follows only the first child of the direct declarator, so for
				// f(int a) it records f and never walks the parameter list.
				ParserTransferVisitorRepository.getFunctionNameVisitor().visit(
						(ASTDeclarator) childNode, f);
				// A pointer in front of the name belongs to the return type: "char *f()".
				if (childNode.jjtGetChild(0) instanceof ASTPointer) {
					// Only the first child is checked: for char **f() it is the ASTPointer and is
					// passed on, while for char f() it is the direct declarator and nothing is
					// added to the return type.
					ParserTransferVisitorRepository.getFunctionReturnVisitor()
							.visit((ASTPointer) childNode.jjtGetChild(0), f);
				}

				// The parameter visitor receives the signature rather than f, so parameters go
				// into the same signature object whose name the name visitor has just set.
				ParserTransferVisitorRepository.getFunctionParameterVisitor()
						.visit((ASTDeclarator) childNode,
								f.getFunctionSignature());
			} else if (childNode instanceof ASTCompoundStatement) {
				// The body fills the block that old-style parameter declarations were put in, or a
				// fresh one.
				Block b = f.getBlock() != null ? f.getBlock() : new Block();
				// For int k(a) int a; { return a; } the declaration list has already created the
				// block and put a's declaration in it, and the body is visited into that same
				// object.
				ParserTransferVisitorRepository.getBlockVisitor().visit(
						(ASTCompoundStatement) childNode, b);
				// Setting the block here is what attaches a fresh block to f; when b was already
				// f's block, this stores the same object again and changes nothing.
				f.setBlock(b);
			} else if (childNode instanceof ASTDeclarationList) {
				// Old-style parameter declarations, "int k(a) int a; { ... }", come before the
				// body: they open the block that the body then fills.
				if (f.getBlock() == null) {
					// The null check keeps any block that already exists, so declarations join it
					// rather than replacing it.
					f.setBlock(new Block());
				}
				// Old-style declarations are read into f.getBlock(), so this call adds them to the
				// block, not to the signature.
				ParserTransferVisitorRepository.getDeclarationVisitor().visit(
						(ASTDeclarationList) childNode, f.getBlock());
			}
		}
	}

	/**
	 * Does nothing: a bare token given to this visitor leaves the definition unchanged.
	 */
	@Override
	public void visit(TerminalNode node, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTAbstractDeclarator abstractDeclarator,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTDeclaration node, FunctionDefinition data) {
	}

	/**
	 * Empty: declaration lists reach the declaration visitor from the instanceof branch in
	 * visit(ASTFunctionDefinition), not through this overload.
	 */
	@Override
	public void visit(ASTDeclarationList node, FunctionDefinition data) {
	}

	/**
	 * Empty: specifiers reach the return visitor from the loop above, not through this overload.
	 */
	@Override
	public void visit(ASTDeclarationSpecifiers node, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTStorageClassSpecifier node, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTAdditiveExpression additiveExpression,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTANDExpression expression, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTArgumentExpressionList argumentExpressionList,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTAssignmentExpression assignmentExpression,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTAssignmentOperator assignmentOperator,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTCastExpression castExpression, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTCharacterLiteral characterLiteral,
			FunctionDefinition data) {
	}

	/**
	 * Empty for the same reason: the body reaches the block visitor from the loop in
	 * visit(ASTFunctionDefinition).
	 */
	@Override
	public void visit(ASTCompoundStatement compoundStatement,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTConditionalExpression conditionalExpression,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTConstant constant, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTConstantExpression constantExpression,
			FunctionDefinition data) {
	}

	/**
	 * Empty: the declarator is split among the name, return and parameter visitors by the loop
	 * above.
	 */
	@Override
	public void visit(ASTDeclarator declarator, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTDirectAbstractDeclarator directAbstractDeclarator,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTDirectDeclarator directDeclarator,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTEnumerator enumerator, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTEnumeratorList enumeratorList, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTEnumSpecifier enumSpecifier, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTEqualityExpression equalityExpression,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTExclusiveORExpression exclusiveORExpression,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTExpression expression, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTExpressionStatement expressionStatement,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTExternalDeclaration externalDeclaration,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTFloatingPointLiteral floatingPointLiteral,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTIdentifierList identifierList, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTInclusiveORExpression inclusiveORExpression,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTInitDeclarator initDeclarator, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTInitDeclaratorList initDeclaratorList,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTInitializer initializer, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTInitializerList initializerList, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTIntegerLiteral integerLiteral, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTIterationStatement iterationStatement,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTJumpStatement jumpStatement, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTLabeledStatement labeledStatement,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTLogicalANDExpression logicalANDExpression,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTLogicalORExpression logicalORExpression,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTMultiplicativeExpression multiplicativeExpression,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTParameterDeclaration parameterDeclaration,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTParameterList parameterList, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTParameterTypeList parameterTypeList,
			FunctionDefinition data) {
	}

	/**
	 * Empty: a leading pointer is passed straight to the return visitor from the declarator
	 * branch.
	 */
	@Override
	public void visit(ASTPointer pointer, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTPostfixExpression postfixExpression,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTPrimaryExpression primaryExpression,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTRelationalExpression relationalExpression,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTSelectionStatement selectionStatement,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTShiftExpression shiftExpression, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTSpecifierQualifierList specifierQualifierList,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTStatement statement, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTStatementList statementList, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTStringLiteral stringLiteral, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTStructDeclaration structDeclaration,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTStructDeclarationList structDeclarationList,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTStructDeclarator structDeclarator,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTStructDeclaratorList structDeclaratorList,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTStructOrUnion structOrUnion, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTStructOrUnionSpecifier structOrUnionSpecifier,
			FunctionDefinition data) {
	}

	/**
	 * Empty: a whole translation unit handed to this visitor records nothing; definitions are
	 * filled one node at a time through visit(ASTFunctionDefinition).
	 */
	@Override
	public void visit(ASTTranslationUnit translationUnit, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTTypedefName typedefName, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTTypeName typeName, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTTypeQualifier typeQualifier, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTTypeQualifierList typeQualifierList,
			FunctionDefinition data) {
	}

	@Override
	public void visit(ASTTypeSpecifier typeSpecifier, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTUnaryExpression unaryExpression, FunctionDefinition data) {
	}

	@Override
	public void visit(ASTUnaryOperator unaryOperator, FunctionDefinition data) {
	}
	/**
	 * Empty: this visitor copies no attribute specifier into the definition.
	 */
	@Override
	public void visit(ASTAttributeSpecifier attributeSpecifier, FunctionDefinition data) {
	}
}
