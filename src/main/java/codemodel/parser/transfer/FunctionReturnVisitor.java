/*
 * Builds a function's return type from its parse tree and writes it into the signature of the
 * FunctionDefinition passed with every visit. Specifier nodes, pointer nodes and struct or union
 * nodes hand each child to this visitor in iterator order. Any other node kind has an empty visit,
 * which ends the walk there. Terminals are the only place that changes state: the first one
 * creates the return TypeID, and each later one either extends that type or adds a pointer to it.
 * Because that return type is the only shared state, visiting pointer nodes before the specifiers
 * would make "*" the base type.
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
import codemodel.structure.def.FunctionDefinition;

import java.util.Iterator;

/**
 * This visitor is used to get the return type of a function
 * 
 */
class FunctionReturnVisitor implements ParserNodeOneParamVisitor<FunctionDefinition>{
	
	/**
	 * Entry point for collecting the return type. Children are visited in source order, and that
	 * order sets the order of the chained types. Every terminal under storage class, qualifier,
	 * attribute, typedef name, enum, struct or union and type specifier nodes joins the chain, not
	 * only the type keyword.
	 */
	@Override
	public void visit(ASTDeclarationSpecifiers node, FunctionDefinition data) {
		// The loop keeps no state of its own. Each child re-enters this visitor, so the
		// TerminalNode visit does all of the writing.
		Iterator<Node> it = node.iterator();
		while(it.hasNext()){
			Node childNode =it.next();
			childNode.jjtAccept(this, data);
		}		
	}	
	/**
	 * A typedef name joins the chain as its own TypeID, just like a keyword. Nothing here looks up
	 * the type it names.
	 */
	@Override
	public void visit(ASTTypedefName node, FunctionDefinition data) {
		Iterator<Node> it = node.iterator();
		while(it.hasNext()){
			Node childNode =it.next();
			childNode.jjtAccept(this, data);
		}		
	}
	/**
	 * For "enum Color f(void)" the chain gets "enum" then "Color". The enumerator list adds
	 * nothing because its visit is empty.
	 */
	@Override
	public void visit(ASTEnumSpecifier node, FunctionDefinition data) {
		Iterator<Node> it = node.iterator();
		while(it.hasNext()){
			Node childNode =it.next();
			childNode.jjtAccept(this, data);
		}		
	}
	/**
	 * Only children whose node kinds forward here, or that are terminals, add to the chain. Nested
	 * expression nodes under an attribute stop at their empty visits.
	 */
	@Override
	public void visit(ASTAttributeSpecifier node, FunctionDefinition data) {
		Iterator<Node> it = node.iterator();
		while(it.hasNext()){
			Node childNode =it.next();
			childNode.jjtAccept(this, data);
		}		
	}
	/**
	 * A leading qualifier takes the base position. "const int" gives TypeID("const"), and "int" is
	 * then passed to addNextType.
	 */
	@Override
	public void visit(ASTTypeQualifier node, FunctionDefinition data) {
		Iterator<Node> it = node.iterator();
		while(it.hasNext()){
			Node childNode =it.next();
			childNode.jjtAccept(this, data);
		}		
	}
	@Override
	public void visit(ASTTypeSpecifier node, FunctionDefinition data) {
		Iterator<Node> it = node.iterator();
		while(it.hasNext()){
			Node childNode =it.next();
			childNode.jjtAccept(this, data);
		}		
	}
	/**
	 * Storage class keywords are not filtered out. In "static int f()" the base TypeID is "static"
	 * and "int" follows it.
	 */
	@Override
	public void visit(ASTStorageClassSpecifier node, FunctionDefinition data) {
		Iterator<Node> it = node.iterator();
		while(it.hasNext()){
			Node childNode =it.next();
			childNode.jjtAccept(this, data);
		}		
	}
	@Override
	public void visit(TerminalNode node, FunctionDefinition f) {
		// Requires getFunctionSignature() to be non-null. Whether the return type is still null
		// decides between creating the type and extending it. A type that is already set when the
		// walk starts is extended, not replaced.
		if(f.getFunctionSignature().getReturnType()!= null){
			// Only the exact text "*" counts as a pointer, and only once a return type exists. In
			// "int *f" the specifiers set "int" first, so "*" then calls addPointer.
			if(node.toString().equals("*")){
				Type type = f.getFunctionSignature().getReturnType();
				type.addPointer();
			}else{
				// Each later terminal is wrapped in a new TypeID and handed to the existing type.
				// "unsigned long" becomes TypeID("unsigned") followed by
				// addNextType(TypeID("long")).
				f.getFunctionSignature().getReturnType().
					addNextType(new TypeID(node.toString()));
			}
		}else{
			// The first terminal reached becomes the return type, whatever its text. This includes
			// a storage class, a qualifier, or "*" when a pointer is visited before any specifier.
			f.getFunctionSignature().setReturnType(new TypeID(node.toString()));
		}		
	}
	
	
	/**
	 * Visits with empty bodies stop the descent, so declarations, declarators, statements and
	 * expressions never reach a terminal and add nothing to the return type.
	 */
	public void visit(ASTDeclaration node, FunctionDefinition data) {	}

	public void visit(ASTDeclarationList node, FunctionDefinition data) {	}

	public void visit(ASTAbstractDeclarator abstractDeclarator, FunctionDefinition data) {	}

	public void visit(ASTAdditiveExpression additiveExpression, FunctionDefinition data) {}

	public void visit(ASTANDExpression expression, FunctionDefinition data) { }

	public void visit(ASTArgumentExpressionList argumentExpressionList, FunctionDefinition data) { }

	public void visit(ASTAssignmentExpression assignmentExpression,	FunctionDefinition data) { }

	public void visit(ASTAssignmentOperator assignmentOperator, FunctionDefinition data) { }

	public void visit(ASTCastExpression castExpression, FunctionDefinition data) { }

	public void visit(ASTCharacterLiteral characterLiteral, FunctionDefinition data) { }

	/**
	 * The function body is never read, so return statements inside it do not affect the collected
	 * type.
	 */
	public void visit(ASTCompoundStatement compoundStatement, FunctionDefinition data) { }

	public void visit(ASTConditionalExpression conditionalExpression, FunctionDefinition data) { }

	public void visit(ASTConstant constant, FunctionDefinition data) { }

	public void visit(ASTConstantExpression constantExpression, FunctionDefinition data) { }

	/**
	 * The declarator holds the function name and parameters. Leaving it empty keeps the name out
	 * of the type chain, so a pointer must be visited through its ASTPointer node directly.
	 */
	public void visit(ASTDeclarator declarator, FunctionDefinition data) { }

	public void visit(ASTDirectAbstractDeclarator directAbstractDeclarator, FunctionDefinition data) { }

	public void visit(ASTDirectDeclarator directDeclarator, FunctionDefinition data) { }

	public void visit(ASTEnumerator enumerator, FunctionDefinition data) { }

	public void visit(ASTEnumeratorList enumeratorList, FunctionDefinition data) { }

	public void visit(ASTEqualityExpression equalityExpression, FunctionDefinition data) { }

	public void visit(ASTExclusiveORExpression exclusiveORExpression, FunctionDefinition data) { }

	public void visit(ASTExpression expression, FunctionDefinition data) { }

	public void visit(ASTExpressionStatement expressionStatement, FunctionDefinition data) { }

	public void visit(ASTExternalDeclaration externalDeclaration, FunctionDefinition data) {}

	public void visit(ASTFloatingPointLiteral floatingPointLiteral, FunctionDefinition data) {  }

	/**
	 * Passing the whole function definition to this visitor yields no return type. The walk has to
	 * start at the specifier node or the pointer node.
	 */
	public void visit(ASTFunctionDefinition node, FunctionDefinition data) {}

	public void visit(ASTIdentifierList identifierList, FunctionDefinition data) {}

	public void visit(ASTInclusiveORExpression inclusiveORExpression, FunctionDefinition data) { }

	public void visit(ASTInitDeclarator initDeclarator, FunctionDefinition data) { }

	public void visit(ASTInitDeclaratorList initDeclaratorList, FunctionDefinition data) { }

	public void visit(ASTInitializer initializer, FunctionDefinition data) {}

	public void visit(ASTInitializerList initializerList, FunctionDefinition data) { }

	/**
	 * Literals, such as array sizes, add nothing even when reached.
	 */
	public void visit(ASTIntegerLiteral integerLiteral, FunctionDefinition data) {
		
	}

	public void visit(ASTIterationStatement iterationStatement, FunctionDefinition data) { 	}

	public void visit(ASTJumpStatement jumpStatement, FunctionDefinition data) {	
	}

	public void visit(ASTLabeledStatement labeledStatement, FunctionDefinition data) {	}

	public void visit(ASTLogicalANDExpression logicalANDExpression, FunctionDefinition data) {	}

	public void visit(ASTLogicalORExpression logicalORExpression, FunctionDefinition data) {	}

	public void visit(ASTMultiplicativeExpression multiplicativeExpression,	FunctionDefinition data) {	}

	/**
	 * Parameter types are not mixed into the return type because the walk stops here.
	 */
	public void visit(ASTParameterDeclaration parameterDeclaration, FunctionDefinition data) { }

	public void visit(ASTParameterList parameterList, FunctionDefinition data) { }

	public void visit(ASTParameterTypeList parameterTypeList, FunctionDefinition data) { }

	/**
	 * The pointer in front of a function's name, handed over by FunctionDefinitionVisitor: each
	 * "*" adds a pointer to the return type.
	 */
	public void visit(ASTPointer pointer, FunctionDefinition data) {
		// Each "*" terminal under this node adds one pointer, and a nested ASTPointer child
		// recurses into this same visit, so "int **f" ends as "int" with two pointers. This visit
		// relies on the specifiers having already set the return type.
		Iterator<Node> it = pointer.iterator();
		while(it.hasNext()){
			it.next().jjtAccept(this, data);
		}
	}

	public void visit(ASTPostfixExpression postfixExpression, FunctionDefinition data) { }

	public void visit(ASTPrimaryExpression primaryExpression, FunctionDefinition data) { }

	public void visit(ASTRelationalExpression relationalExpression, FunctionDefinition data) {	}

	public void visit(ASTSelectionStatement selectionStatement, FunctionDefinition data) { }

	public void visit(ASTShiftExpression shiftExpression, FunctionDefinition data) { }

	/**
	 * Specifier and qualifier lists, such as those used by casts and struct members, are not
	 * collected.
	 */
	public void visit(ASTSpecifierQualifierList specifierQualifierList, FunctionDefinition data) { }

	public void visit(ASTStatement statement, FunctionDefinition data) { 	}

	public void visit(ASTStatementList statementList, FunctionDefinition data) {	}

	public void visit(ASTStringLiteral stringLiteral, FunctionDefinition data) {	}

	/**
	 * Struct member declarations are skipped, so a struct defined inline as a return type
	 * contributes only its keyword and tag.
	 */
	public void visit(ASTStructDeclaration structDeclaration, FunctionDefinition data) {	}

	public void visit(ASTStructDeclarationList structDeclarationList, FunctionDefinition data) {}

	public void visit(ASTStructDeclarator structDeclarator, FunctionDefinition data) {	}

	public void visit(ASTStructDeclaratorList structDeclaratorList, FunctionDefinition data) {}

	/**
	 * A struct or union return type, "struct S f(void)", joins the chain as "struct" then "S";
	 * its member list stops the descent, as an enumerator list does.
	 */
	public void visit(ASTStructOrUnion structOrUnion, FunctionDefinition data) {
		Iterator<Node> it = structOrUnion.iterator();
		while(it.hasNext()){
			it.next().jjtAccept(this, data);
		}
	}

	/**
	 * The tag identifier is a direct terminal child here and joins the chain after the keyword
	 * that the ASTStructOrUnion child adds.
	 */
	public void visit(ASTStructOrUnionSpecifier structOrUnionSpecifier,	FunctionDefinition data) {
		Iterator<Node> it = structOrUnionSpecifier.iterator();
		while(it.hasNext()){
			it.next().jjtAccept(this, data);
		}
	}

	public void visit(ASTTranslationUnit translationUnit, FunctionDefinition data) {}

	/**
	 * Type names inside casts or sizeof do not reach the return type.
	 */
	public void visit(ASTTypeName typeName, FunctionDefinition data) {}

	/**
	 * Qualifiers after a "*", as in "int * const f", sit in this list and are dropped because this
	 * visit is empty.
	 */
	public void visit(ASTTypeQualifierList typeQualifierList, FunctionDefinition data) {}

	public void visit(ASTUnaryExpression unaryExpression, FunctionDefinition data) {}

	public void visit(ASTUnaryOperator unaryOperator, FunctionDefinition data) {}

}
