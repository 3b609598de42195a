/*
 * Implements DeclarationVisitorInterface for InitDeclaratable targets with a visit overload for
 * each parser node type imported here, every one of which has an empty body. Dispatching any node
 * to this visitor leaves the node and the data argument untouched and visits no child nodes. No
 * field or state is shared between calls, so calls may come in any order, any number of times.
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
 * Package-private, with no fields, so one instance can be reused across any number of visits
 * without reset. Java picks among the visit overloads by the argument's compile-time type, so a
 * caller holding a node as a more general type must cast it or rely on the node's own dispatch to
 * reach a specific overload here.
 */
class TypedefDeclarationVisitor implements DeclarationVisitorInterface {
	
	
	
	/**
	 * Terminal nodes hold no children, and this body reads neither argument, so a null
	 * terminalNode or null data passes through without an exception.
	 */
	@Override
	public void visit(TerminalNode terminalNode, InitDeclaratable data) {
		
	}

	/**
	 * The declaration's children are not walked from here, so no overload below is reached through
	 * this visitor by way of a declaration node.
	 */
	@Override
	public void visit(ASTDeclaration node, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTDeclarationList node, InitDeclaratable data) {
		
	}

	/**
	 * Storage class, type specifiers and qualifiers below a specifiers node are not forwarded to
	 * their own visit methods, so none of them affect data through this path.
	 */
	@Override
	public void visit(ASTDeclarationSpecifiers node, InitDeclaratable data) {
		
	}

	/**
	 * A storage class specifier produces no change to data here, so a declaration holding one
	 * reaches the target InitDeclaratable exactly as it would without one.
	 */
	@Override
	public void visit(ASTStorageClassSpecifier node, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTAbstractDeclarator abstractDeclarator, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTAdditiveExpression additiveExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTANDExpression aNDExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTArgumentExpressionList argumentExpressionList, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTAssignmentExpression assignmentExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTAssignmentOperator assignmentOperator, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTCastExpression castExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTCharacterLiteral characterLiteral, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTCompoundStatement compoundStatement, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTConditionalExpression conditionalExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTConstant constant, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTConstantExpression constantExpression, InitDeclaratable data) {
		
	}

	/**
	 * Neither the declarator nor its direct declarator is inspected, so no name or shape is taken
	 * from it and data is left as it was.
	 */
	@Override
	public void visit(ASTDeclarator declarator, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTDirectAbstractDeclarator directAbstractDeclarator, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTDirectDeclarator directDeclarator, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTEnumerator enumerator, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTEnumeratorList enumeratorList, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTEnumSpecifier enumSpecifier, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTEqualityExpression equalityExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTExclusiveORExpression exclusiveORExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTExpression expression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTExpressionStatement expressionStatement, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTExternalDeclaration externalDeclaration, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTFloatingPointLiteral floatingPointLiteral, InitDeclaratable data) {
		
	}

	/**
	 * A function definition, including its body and parameters, is skipped as a whole, because
	 * nothing here walks its children.
	 */
	@Override
	public void visit(ASTFunctionDefinition node, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTIdentifierList identifierList, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTInclusiveORExpression inclusiveORExpression, InitDeclaratable data) {
		
	}

	/**
	 * No declarator or initializer is read from an init declarator, so data receives nothing from
	 * it even when an initializer is present.
	 */
	@Override
	public void visit(ASTInitDeclarator initDeclarator, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTInitDeclaratorList initDeclaratorList, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTInitializer initializer, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTInitializerList initializerList, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTIntegerLiteral integerLiteral, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTIterationStatement iterationStatement, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTJumpStatement jumpStatement, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTLabeledStatement labeledStatement, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTLogicalANDExpression logicalANDExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTLogicalORExpression logicalORExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTMultiplicativeExpression multiplicativeExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTParameterDeclaration parameterDeclaration, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTParameterList parameterList, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTParameterTypeList parameterTypeList, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTPointer pointer, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTPostfixExpression postfixExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTPrimaryExpression primaryExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTRelationalExpression relationalExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTSelectionStatement selectionStatement, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTShiftExpression shiftExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTSpecifierQualifierList specifierQualifierList, InitDeclaratable data) {
		
	}

	/**
	 * Statements and expressions of every kind handled in this class are ignored alike, so passing
	 * a function body's nodes here has no effect on data.
	 */
	@Override
	public void visit(ASTStatement statement, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTStatementList statementList, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTStringLiteral stringLiteral, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTStructDeclaration structDeclaration, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTStructDeclarationList structDeclarationList, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTStructDeclarator structDeclarator, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTStructDeclaratorList structDeclaratorList, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTStructOrUnion structOrUnion, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTStructOrUnionSpecifier structOrUnionSpecifier, InitDeclaratable data) {
		
	}

	/**
	 * Even the root translation unit is not walked, so handing a whole parsed unit to this visitor
	 * completes at once with data unchanged.
	 */
	@Override
	public void visit(ASTTranslationUnit translationUnit, InitDeclaratable data) {
		
	}

	/**
	 * A typedef name reaching this overload is not recorded on data, and its argument may be null
	 * without failure since it is never dereferenced.
	 */
	@Override
	public void visit(ASTTypedefName typedefName, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTTypeName typeName, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTTypeQualifier typeQualifier, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTTypeQualifierList typeQualifierList, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTTypeSpecifier typeSpecifier, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTUnaryExpression unaryExpression, InitDeclaratable data) {
		
	}

	@Override
	public void visit(ASTUnaryOperator unaryOperator, InitDeclaratable data) {
		
	}

	/**
	 * Attribute specifiers are ignored like every other node type here, and the data argument is
	 * never dereferenced, so any value including null is accepted.
	 */
	@Override
	public void visit(ASTAttributeSpecifier attributeSpecifier, InitDeclaratable data) {
		
	}



}
