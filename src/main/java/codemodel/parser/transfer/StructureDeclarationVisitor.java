/*
 * Turns C declarations that involve struct or union specifiers into code model objects held by an
 * InitDeclaratable. visit(ASTDeclaration) records each declared name as a VariableDeclaration
 * whose type is a StructType filled with the body's members. It then walks down through the
 * declaration specifiers and type specifier to the struct-or-union specifier, where a named struct
 * with a body becomes a StructDefinition. In both cases members come from a chain of
 * findStructType overloads that runs from declaration list to declaration, declarator and direct
 * declarator, building a fresh member Type per declarator from getType and adding pointer and
 * array parts. Visits for all other node kinds do nothing, which ends the walk at those nodes.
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
import codemodel.structure.dcl.StructType;
import codemodel.structure.dcl.Type;
import codemodel.structure.dcl.TypeID;
import codemodel.structure.dcl.VariableDeclaration;
import codemodel.structure.def.StructDefinition;
import codemodel.structure.exp.Expression;
import codemodel.structure.exp.NullExpression;
import codemodel.structure.stat.InitDeclaratable;

import java.util.Iterator;
import java.util.Vector;

/**
 * Holds no fields, so everything it finds goes into the InitDeclaratable passed along with each
 * visit.
 */
class StructureDeclarationVisitor implements DeclarationVisitorInterface {

	/**
	 * Terminal tokens, and every node kind whose visit body is empty, stop the descent. Only the
	 * declaration, declaration list, declaration specifiers and type specifier visits walk their
	 * children.
	 */
	@Override
	public void visit(TerminalNode t, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTDeclaration node, InitDeclaratable data) {
		// The iterator is taken here but used only after the variables are built. So for "struct S
		// { int a; } x;" the declaration of x reaches data before the definition of S does.
		Iterator<Node> it = node.iterator();
		// A declaration with no init declarator list, such as "struct S { int a; };", skips
		// straight to the child walk and records only a definition.
		if (node.jjtGetNumChildren() > 1 && node.jjtGetChild(1) instanceof ASTInitDeclaratorList) {
			ASTInitDeclaratorList initDeclaratorList = (ASTInitDeclaratorList) node.jjtGetChild(1);
			// This cast requires the first child of the first declaration specifier to be a struct
			// or union specifier, which DeclarationVisitor checks before it sends a declaration
			// here; "static struct S { ... } s;" goes to VariableDeclarationVisitor instead.
			ASTStructOrUnionSpecifier structSpecifier = (ASTStructOrUnionSpecifier) node.jjtGetChild(0)
					.jjtGetChild(0).jjtGetChild(0);
			// Children of the list that are not ASTInitDeclarator are passed over.
			for (Iterator<Node> declarators = initDeclaratorList.iterator(); declarators.hasNext();) {
				Node initDeclarator = declarators.next();
				if (initDeclarator instanceof ASTInitDeclarator) {
					// Each name is read as a variable declaration reads it, with its own pointers,
					// array sizes and initializer, and gets a StructType of its own: "struct { int
					// a; } x, *p, v[2];".
					VariableDeclaration newStructVariable = VariableDeclarationVisitor.getVariableDeclaration(
							(ASTDeclarationSpecifiers) node.jjtGetChild(0), (ASTInitDeclarator) initDeclarator);
					// Each name gets a new StructType, filled by parsing the specifier's body
					// again, so no two variables share member objects. A specifier without a body,
					// as in "struct S x;", leaves the StructType with no members.
					StructType structType = new StructType();
					findStructType(structSpecifier, structType);
					// Only the pointer count survives from the type VariableDeclarationVisitor
					// built. For "*p" that count is copied onto the StructType before setType
					// swaps it in.
					structType.setPointerNum(newStructVariable.getType().pointerNum());
					newStructVariable.setType(structType);
					data.addDeclaration(newStructVariable);
				}
			}
		}
		// Walking the children reaches visit(ASTDeclarationSpecifiers) and from there the
		// struct-or-union specifier, where a named definition is recorded.
		while (it.hasNext()) {
			Node childNode = it.next();
			childNode.jjtAccept(this, data);
		}
	}

	/**
	 * The members sit in the child right after the "{" token. The loop stops at the first "{" and
	 * adds nothing if there is none.
	 */
	private void findStructType(ASTStructOrUnionSpecifier node, StructType s) {
		for (int i = 0; i < node.jjtGetNumChildren(); i++) {
			if (node.jjtGetChild(i).toString().equals("{")) {
				findStructType((ASTStructDeclarationList) node.jjtGetChild(i + 1), s);
				break;
			}
		}
	}

	/**
	 * Walks the member declarations in source order, so members are added to the StructType in the
	 * order they are written.
	 */
	private void findStructType(ASTStructDeclarationList node, StructType s) {
		for (int i = 0; i < node.jjtGetNumChildren(); i++) {
			findStructType((ASTStructDeclaration) node.jjtGetChild(i), s);
		}
	}

	/**
	 * Builds a linked chain with one TypeID per string the dump visitor collects from the
	 * specifier list, in order. If the dump yields "unsigned" and "int", the result is
	 * TypeID("unsigned") whose next type is TypeID("int"). An empty dump yields Type.VOID_TYPE
	 * rather than null.
	 */
	private Type getType(ASTSpecifierQualifierList node) {
		Vector<String> data = new Vector<>();
		ParserTransferVisitorRepository.getStringVectorDumpVisitor().visit(node, data);
		Type newType = null;
		Type result = null;
		for (String s : data) {
			// newType tracks the tail of the chain while result keeps its head.
			if (newType == null) {
				newType = new TypeID(s);
				result = newType;
			} else {
				newType.setNextType(new TypeID(s));
				newType = newType.getNextType();
			}
		}
		if (result == null) {
			result = Type.VOID_TYPE;
		}
		return result;
	}

	private void findStructType(ASTStructDeclaration node, StructType s) {
		final int specifierQualifierListIndex = 0;
		final int structDeclaratorListIndex = 1;
		// A struct declaration with only a specifier list, such as an unnamed union member, has no
		// declarator list before its ";", so it adds no member.
		if (node.jjtGetChild(structDeclaratorListIndex) instanceof ASTStructDeclaratorList) {
			ASTStructDeclaratorList structDeclaratorList = (ASTStructDeclaratorList) node
					.jjtGetChild(structDeclaratorListIndex);
			Iterator<Node> it = structDeclaratorList.iterator();
			while (it.hasNext()) {
				Node childNode = it.next();
				// Each declarator gets a Type of its own, so in "int *a, b;" only a is a pointer.
				if (childNode instanceof ASTStructDeclarator) {
					findStructType((ASTStructDeclarator) childNode, s,
							getType((ASTSpecifierQualifierList) node.jjtGetChild(specifierQualifierListIndex)));
				}
			}
		}
	}

	/**
	 * Only a struct declarator with exactly one child, taken as a plain declarator, adds a member;
	 * a declarator of any other shape adds nothing.
	 */
	private void findStructType(ASTStructDeclarator node, StructType s, Type varType) {
		if (node.jjtGetNumChildren() == 1) {
			findStructType((ASTDeclarator) node.jjtGetChild(0), s, varType);
		}
	}

	/**
	 * Adds one member to the StructType. Its name is the direct declarator's first child, its type
	 * is varType with one pointer level per "*" token, and each bracket pair becomes an Array.
	 */
	private void findStructType(ASTDeclarator node, StructType s, Type varType) {
		VariableDeclaration newVarDec = new VariableDeclaration();
		int directDeclaratorIndex = 0;
		// For "int **p" the pointer node's tokens hold two "*", so addPointer runs twice; any
		// other token in the pointer is skipped. varType is changed in place, which is why each
		// declarator needs its own Type from getType.
		if (node.jjtGetChild(0) instanceof ASTPointer) {
			Vector<String> tokens = new Vector<>();
			ParserTransferVisitorRepository.getStringVectorDumpVisitor().visit((ASTPointer) node.jjtGetChild(0), tokens);
			for (String token : tokens) {
				if (token.equals("*")) {
					varType.addPointer();
				}
			}
			// When a pointer is present, the direct declarator is the second child rather than the
			// first.
			directDeclaratorIndex = 1;
		}
		ASTDirectDeclarator directDeclaratorNode = (ASTDirectDeclarator) node.jjtGetChild(directDeclaratorIndex);
		newVarDec.setType(varType);
		// The name is the text of the direct declarator's first child; its later children are read
		// only for array brackets.
		newVarDec.setName(directDeclaratorNode.jjtGetChild(0).toString());
		addArrayExpression(newVarDec, directDeclaratorNode);
		s.addInnerStructVariable(newVarDec);
	}

	/**
	 * Adds one Array per "[" after the name, in order. Each Array holds the evaluated size
	 * expression, or NullExpression when the brackets are empty.
	 */
	private void addArrayExpression(VariableDeclaration newVarDec, ASTDirectDeclarator directDeclaratorNode) {
		for (int i = 1; i < directDeclaratorNode.jjtGetNumChildren(); i++) {
			Expression arrayExpression = NullExpression.getInstance();
			if (directDeclaratorNode.jjtGetChild(i).toString().equals("[")) {
				// For the children "a [ 4 ] [ ]": at i=1 a constant follows, so i jumps to 3, past
				// "]", and an Array holding the expression for 4 is added. The loop then moves i
				// to 4; the next "[" has "]" after it, so i becomes 5 and an Array of
				// NullExpression is added.
				if (directDeclaratorNode.jjtGetChild(i + 1) instanceof ASTConstantExpression) {
					arrayExpression = ParserTransferVisitorRepository.getExpressionVisitor()
							.visit((ASTConstantExpression) directDeclaratorNode.jjtGetChild(i + 1));
					i += 2;
				} else {
					i++;
				}
				newVarDec.addArrayType(new Array(arrayExpression));
			}
		}
	}

	@Override
	public void visit(ASTAbstractDeclarator node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTAdditiveExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTANDExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTArgumentExpressionList node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTAssignmentExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTAssignmentOperator node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTCastExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTCharacterLiteral node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTCompoundStatement node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTConditionalExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTConstant node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTConstantExpression node, InitDeclaratable data) {

	}

	/**
	 * Passes each declaration in the list through its own visit with the same data, so all of
	 * their variables and definitions land in one InitDeclaratable.
	 */
	@Override
	public void visit(ASTDeclarationList node, InitDeclaratable data) {
		Iterator<Node> it = node.iterator();
		while (it.hasNext()) {
			Node childNode = it.next();
			childNode.jjtAccept(this, data);
		}
	}

	/**
	 * Passes on to the type specifiers, under one of which the struct-or-union specifier lies.
	 */
	@Override
	public void visit(ASTDeclarationSpecifiers node, InitDeclaratable data) {
		Iterator<Node> it = node.iterator();
		while (it.hasNext()) {
			Node childNode = it.next();
			childNode.jjtAccept(this, data);
		}
	}

	@Override
	public void visit(ASTStorageClassSpecifier node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTDeclarator node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTDirectAbstractDeclarator node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTDirectDeclarator node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTEnumerator node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTEnumeratorList node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTEnumSpecifier node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTEqualityExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTExclusiveORExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTExpressionStatement node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTExternalDeclaration node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTFloatingPointLiteral node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTFunctionDefinition node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTIdentifierList node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTInclusiveORExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTInitDeclarator node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTInitDeclaratorList node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTInitializer node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTInitializerList node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTIntegerLiteral node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTIterationStatement node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTJumpStatement node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTLabeledStatement node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTLogicalANDExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTLogicalORExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTMultiplicativeExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTParameterDeclaration node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTParameterList node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTParameterTypeList node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTPointer node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTPostfixExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTPrimaryExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTRelationalExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTSelectionStatement node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTShiftExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTSpecifierQualifierList node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTStatement node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTStatementList node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTStringLiteral node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTStructDeclaration node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTStructDeclarationList node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTStructDeclarator node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTStructDeclaratorList node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTStructOrUnion node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTStructOrUnionSpecifier s, InitDeclaratable data) {
		// The children are taken as keyword, name, "{", member list, "}". The test needs a
		// terminal name other than "{" and more than three children, so an unnamed "struct { ...
		// }" and a bodyless "struct S" record no definition.
		final int structName = 1;
		final int structBlock = 3;
		if (s.jjtGetChild(structName) instanceof TerminalNode && s.jjtGetNumChildren() > 3
				&& !s.jjtGetChild(structName).toString().equals("{")) {
			// The definition is built apart from any StructType made in visit(ASTDeclaration), so
			// the same body is parsed once per variable and once more here. Members are read
			// through getType and not visited, so a struct specifier nested inside a member does
			// not become a definition of its own.
			StructDefinition newStructDec = new StructDefinition();
			newStructDec.setName(s.jjtGetChild(structName).toString());
			findStructType((ASTStructDeclarationList) s.jjtGetChild(structBlock), newStructDec);
			data.addDefinition(newStructDec);
		}
	}

	/**
	 * This chain mirrors the StructType overloads step for step; the only difference is that
	 * members go to addStructVariable on the definition.
	 */
	private void findStructType(ASTStructDeclarationList node, StructDefinition newStructDec) {
		for (int i = 0; i < node.jjtGetNumChildren(); i++) {
			findStructType((ASTStructDeclaration) node.jjtGetChild(i), newStructDec);
		}
	}

	private void findStructType(ASTStructDeclaration node, StructDefinition newStructDec) {
		final int specifierQualifierListIndex = 0;
		final int structDeclaratorListIndex = 1;
		if (node.jjtGetChild(structDeclaratorListIndex) instanceof ASTStructDeclaratorList) {
			ASTStructDeclaratorList structDeclaratorList = (ASTStructDeclaratorList) node
					.jjtGetChild(structDeclaratorListIndex);
			Iterator<Node> it = structDeclaratorList.iterator();
			while (it.hasNext()) {
				Node childNode = it.next();
				if (childNode instanceof ASTStructDeclarator) {
					findStructType((ASTStructDeclarator) childNode, newStructDec,
							getType((ASTSpecifierQualifierList) node.jjtGetChild(specifierQualifierListIndex)));
				}
			}
		}
	}

	private void findStructType(ASTStructDeclarator node, StructDefinition newStructDec, Type varType) {
		if (node.jjtGetNumChildren() == 1) {
			findStructType((ASTDeclarator) node.jjtGetChild(0), newStructDec, varType);
		}
	}

	/**
	 * Same steps as the StructType declarator overload, so a change to how names, pointers or
	 * arrays are read has to be made in both.
	 */
	private void findStructType(ASTDeclarator node, StructDefinition newStructDec, Type varType) {
		VariableDeclaration newVarDec = new VariableDeclaration();
		int directDeclaratorIndex = 0;
		if (node.jjtGetChild(0) instanceof ASTPointer) {
			Vector<String> tokens = new Vector<>();
			ParserTransferVisitorRepository.getStringVectorDumpVisitor().visit((ASTPointer) node.jjtGetChild(0), tokens);
			for (String token : tokens) {
				if (token.equals("*")) {
					varType.addPointer();
				}
			}
			directDeclaratorIndex = 1;
		}
		ASTDirectDeclarator directDeclaratorNode = (ASTDirectDeclarator) node.jjtGetChild(directDeclaratorIndex);
		newVarDec.setType(varType);
		newVarDec.setName(directDeclaratorNode.jjtGetChild(0).toString());
		addArrayExpression(newVarDec, directDeclaratorNode);
		newStructDec.addStructVariable(newVarDec);
	}

	/**
	 * A translation unit is not walked here; this visitor acts only on the declaration nodes it is
	 * given.
	 */
	@Override
	public void visit(ASTTranslationUnit node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTTypedefName node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTTypeName node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTTypeQualifier node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTTypeQualifierList node, InitDeclaratable data) {

	}

	/**
	 * Walks into the specifier's children so that a struct-or-union specifier under it reaches
	 * visit(ASTStructOrUnionSpecifier).
	 */
	@Override
	public void visit(ASTTypeSpecifier s, InitDeclaratable data) {
		Iterator<Node> it = s.iterator();
		while (it.hasNext()) {
			Node childNode = it.next();
			childNode.jjtAccept(this, data);
		}
	}

	@Override
	public void visit(ASTUnaryExpression node, InitDeclaratable data) {

	}

	@Override
	public void visit(ASTUnaryOperator node, InitDeclaratable data) {

	}

	/**
	 * Attribute specifiers add nothing to data.
	 */
	@Override
	public void visit(ASTAttributeSpecifier node, InitDeclaratable data) {

	}

}
