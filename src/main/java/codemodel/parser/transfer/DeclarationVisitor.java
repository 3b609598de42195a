/*
 * Routes each C declaration in the parse tree to one specialised visitor fetched from
 * ParserTransferVisitorRepository, passing the same InitDeclaratable argument through unchanged.
 * visit(ASTDeclaration) reads fixed child positions and token text to choose between function,
 * typedef, struct/union, enum and variable handling, tested in that order, with variable handling
 * as the fallback. Declaration lists and function definitions are walked child by child through
 * jjtAccept, so each declaration they hold comes back to that routing method. Every other overload
 * does nothing, so a walk stops at those nodes. The class has no fields and keeps no state between
 * calls.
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
import codemodel.structure.stat.InitDeclaratable;

import java.util.Iterator;

class DeclarationVisitor implements DeclarationVisitorInterface {

	/**
	 * Leaf tokens reached through the child walks add nothing; the private checks read token text
	 * with toString() instead.
	 */
	@Override
	public void visit(TerminalNode node, InitDeclaratable data) {
		// As default empty

	}

	/**
	 * Chooses exactly one handler per declaration. Example: "struct s { int x; };" has a type
	 * specifier whose struct-or-union specifier holds a "{" child, so it goes to the structure
	 * visitor, while "struct s v;" has no "{" child and falls through to the variable visitor.
	 */
	@Override
	public void visit(ASTDeclaration node, InitDeclaratable data) {

		// Dispatch to the matching declaration visitor, variable declaration as fallback
		boolean isVarDec = true;
		// Child 0 is cast without an instanceof test, so a declaration whose first child is not a
		// specifier list fails here with a ClassCastException.
		ASTDeclarationSpecifiers declarationSpecifiers = (ASTDeclarationSpecifiers) node.jjtGetChild(0);

		// The function test needs an init-declarator list at child 1, so a declaration with no
		// declarators, such as "enum e { A };", skips it. Because this test runs before the
		// typedef test, "typedef int f(void);" is sent to the function visitor.
		if (node.jjtGetNumChildren() > 1 && node.jjtGetChild(1) instanceof ASTInitDeclaratorList
				&& isFunctionDeclaration(node, data)) {

			ParserTransferVisitorRepository.getFunctionDeclarationVisitor().visit(node, data);
			// Returning here keeps the later tests and the variable fallback from also handling a
			// function declaration.
			return;
		}

		// Only the first specifier is inspected. A storage class other than typedef, as in "static
		// int x;" or "static struct s { int a; } y;", leaves isVarDec set and goes to the variable
		// visitor; a first specifier of any other node type, such as a type qualifier, matches
		// neither branch and does the same.
		if (declarationSpecifiers.jjtGetChild(0) instanceof ASTStorageClassSpecifier) {

			if (isTypedefDeclaration(declarationSpecifiers)) {
				ParserTransferVisitorRepository.getTypedefDeclarationVisitor().visit(node, data);
				// Clearing the flag stops the fallback below from handling the same declaration a
				// second time.
				isVarDec = false;
			}

		} else if (declarationSpecifiers.jjtGetChild(0) instanceof ASTTypeSpecifier) {

			// Struct is tested before enum, and both look only at the first type specifier.
			if (isStructDeclaration(declarationSpecifiers)) {

				ParserTransferVisitorRepository.getStructureDeclarationVisitor().visit(node, data);
				isVarDec = false;

			} else if (isEnumDeclaration(declarationSpecifiers)) {
				ParserTransferVisitorRepository.getEnumDeclarationVisitor().visit(node, data);
				isVarDec = false;
			}

		}

		// Reached when no earlier branch claimed the declaration, including non-typedef storage
		// classes and type specifiers that are neither a struct body nor an enum.
		if (isVarDec) {
			ParserTransferVisitorRepository.getVariableDeclarationVisitor().visit(node, data);
		}

	}

	/**
	 * True for any enum specifier, with or without an enumerator body, so "enum e v;" is also sent
	 * to the enum visitor rather than the variable visitor.
	 */
	private boolean isEnumDeclaration(Node declarationSpecifiers) {
		return declarationSpecifiers.jjtGetChild(0).jjtGetChild(0) instanceof ASTEnumSpecifier;

	}

	/**
	 * True only when the first type specifier is a struct-or-union specifier with a child whose
	 * text is "{" before any child whose text is "=". A specifier with a single child never
	 * counts, and "struct s v;" yields false because no "{" child is found.
	 */
	private boolean isStructDeclaration(Node declarationSpecifiers) {

		if (declarationSpecifiers.jjtGetChild(0).jjtGetChild(0) instanceof ASTStructOrUnionSpecifier) {
			ASTStructOrUnionSpecifier structSpecifier = (ASTStructOrUnionSpecifier) declarationSpecifiers.jjtGetChild(0)
					.jjtGetChild(0);
			if (structSpecifier.jjtGetNumChildren() > 1) {
				for (int i = 0; i < structSpecifier.jjtGetNumChildren(); i++) {
					// Scanning ends at the first "{" or "=", whichever comes first; children after
					// it are not looked at.
					if (structSpecifier.jjtGetChild(i).toString().equals("{"))
						return true;
					else if (structSpecifier.jjtGetChild(i).toString().equals("="))
						return false;
				}
			}
		}

		return false;
	}

	private boolean isTypedefDeclaration(Node declarationSpecifiers) {
		// Only the first storage class specifier is compared, and its first child's text must be
		// exactly "typedef".
		return declarationSpecifiers.jjtGetChild(0).jjtGetChild(0).toString().equals("typedef");
	}

	/**
	 * Walks init-declarator list, first init-declarator, declarator, direct declarator. The
	 * declaration is a function when that direct declarator's second child is "(": "int f(void);"
	 * and "char *f(void);" give true, "int a[3];" gives false. Only the first declarator is
	 * checked; a pointer in front of its name is passed over. The data argument is not read.
	 */
	private boolean isFunctionDeclaration(ASTDeclaration node, InitDeclaratable data) {

		// Child 1 was already checked to be an init-declarator list by the caller; child 0 is then
		// taken twice to reach the first declarator.
		Node declarator = node.jjtGetChild(1).jjtGetChild(0).jjtGetChild(0);
		int directIndex = declarator.jjtGetChild(0) instanceof ASTPointer ? 1 : 0;
		if (declarator.jjtGetChild(directIndex) instanceof ASTDirectDeclarator) {
			ASTDirectDeclarator directDeclarator = (ASTDirectDeclarator) declarator.jjtGetChild(directIndex);

			// The count test keeps a lone identifier, such as the x in "int x;", from reading a
			// second child that is not there.
			if (directDeclarator.jjtGetNumChildren() > 1 && directDeclarator.jjtGetChild(1).toString().equals("(")) {
				return true;
			}
		}
		return false;

	}

	/**
	 * jjtAccept hands each child back to this visitor with the same data, so each declaration in
	 * the list is routed on its own by visit(ASTDeclaration), in list order.
	 */
	@Override
	public void visit(ASTDeclarationList node, InitDeclaratable data) {
		// As default iterate over children

		Iterator<Node> it = node.iterator();
		while (it.hasNext()) {
			Node childNode = it.next();
			childNode.jjtAccept(this, data);

		}

	}

	/**
	 * Specifiers are examined by index inside visit(ASTDeclaration) rather than visited, so
	 * reaching this overload does nothing.
	 */
	@Override
	public void visit(ASTDeclarationSpecifiers node, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTStorageClassSpecifier node, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTAbstractDeclarator abstractDeclarator, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTAdditiveExpression additiveExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTANDExpression expression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTArgumentExpressionList argumentExpressionList, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTAssignmentExpression assignmentExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTAssignmentOperator assignmentOperator, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTCastExpression castExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTCharacterLiteral characterLiteral, InitDeclaratable data) {
		// As default empty

	}

	/**
	 * Left empty, so a block reached through a function definition's children is not searched for
	 * declarations here.
	 */
	@Override
	public void visit(ASTCompoundStatement compoundStatement, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTConditionalExpression conditionalExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTConstant constant, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTConstantExpression constantExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTDeclarator declarator, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTDirectAbstractDeclarator directAbstractDeclarator, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTDirectDeclarator directDeclarator, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTEnumerator enumerator, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTEnumeratorList enumeratorList, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTEnumSpecifier enumSpecifier, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTEqualityExpression equalityExpression, InitDeclaratable data) {
		// As default empty
	}

	@Override
	public void visit(ASTExclusiveORExpression exclusiveORExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTExpression expression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTExpressionStatement expressionStatement, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTExternalDeclaration externalDeclaration, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTFloatingPointLiteral floatingPointLiteral, InitDeclaratable data) {
		// As default empty

	}

	/**
	 * All children are walked in order with the same data; only children that dispatch to the
	 * declaration-list or declaration overloads lead to further work, since the other overloads in
	 * this class are empty.
	 */
	@Override
	public void visit(ASTFunctionDefinition node, InitDeclaratable data) {
		// As default iterate over children

		Iterator<Node> it = node.iterator();
		while (it.hasNext()) {
			Node childNode = it.next();
			childNode.jjtAccept(this, data);

		}

	}

	@Override
	public void visit(ASTIdentifierList identifierList, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTInclusiveORExpression inclusiveORExpression, InitDeclaratable data) {
		// As default empty

	}

	/**
	 * Declarator contents are not visited here; within this class only isFunctionDeclaration looks
	 * inside them, by child index.
	 */
	@Override
	public void visit(ASTInitDeclarator initDeclarator, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTInitDeclaratorList initDeclaratorList, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTInitializer initializer, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTInitializerList initializerList, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTIntegerLiteral integerLiteral, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTIterationStatement iterationStatement, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTJumpStatement jumpStatement, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTLabeledStatement labeledStatement, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTLogicalANDExpression logicalANDExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTLogicalORExpression logicalORExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTMultiplicativeExpression multiplicativeExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTParameterDeclaration parameterDeclaration, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTParameterList parameterList, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTParameterTypeList parameterTypeList, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTPointer pointer, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTPostfixExpression postfixExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTPrimaryExpression primaryExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTRelationalExpression relationalExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTSelectionStatement selectionStatement, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTShiftExpression shiftExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTSpecifierQualifierList specifierQualifierList, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTStatement statement, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTStatementList statementList, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTStringLiteral stringLiteral, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTStructDeclaration structDeclaration, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTStructDeclarationList structDeclarationList, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTStructDeclarator structDeclarator, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTStructDeclaratorList structDeclaratorList, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTStructOrUnion structOrUnion, InitDeclaratable data) {
		// As default empty

	}

	/**
	 * Struct and union specifiers are classified by isStructDeclaration scanning for a "{" child,
	 * not through this overload.
	 */
	@Override
	public void visit(ASTStructOrUnionSpecifier structOrUnionSpecifier, InitDeclaratable data) {
		// As default empty

	}

	/**
	 * Passing a whole translation unit to this visitor does nothing; routing starts only at a
	 * declaration, declaration list or function definition.
	 */
	@Override
	public void visit(ASTTranslationUnit translationUnit, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTTypedefName typedefName, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTTypeName typeName, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTTypeQualifier typeQualifier, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTTypeQualifierList typeQualifierList, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTTypeSpecifier typeSpecifier, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTUnaryExpression unaryExpression, InitDeclaratable data) {
		// As default empty

	}

	@Override
	public void visit(ASTUnaryOperator unaryOperator, InitDeclaratable data) {
		// As default empty

	}

	/**
	 * Attribute specifiers add nothing when reached.
	 */
	@Override
	public void visit(ASTAttributeSpecifier attributeSpecifier, InitDeclaratable data) {
		// As default empty

	}

}
