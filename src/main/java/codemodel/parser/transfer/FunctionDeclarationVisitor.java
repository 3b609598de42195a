/*
 * Builds a FunctionDeclaration from a parsed C declaration node that declares a function and adds
 * it to the given InitDeclaratable. Only visit(ASTDeclaration, ...) does work. It turns the
 * declaration specifiers' tokens into a linked chain of TypeID nodes for the return type and
 * applies any pointer part of the declarator to that type. It then reads the name from the direct
 * declarator and passes a parameter type list, when one is present, to the shared
 * FunctionParameterVisitor from ParserTransferVisitorRepository. Every other overload has an empty
 * body, so other node kinds reaching this visitor leave data unchanged.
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
import codemodel.structure.dcl.FunctionDeclaration;
import codemodel.structure.dcl.Type;
import codemodel.structure.dcl.TypeID;
import codemodel.structure.stat.InitDeclaratable;

import java.util.Vector;

/**
 * Has no fields, so one instance can handle any number of declarations; all per-call state lives
 * in locals and in the FunctionDeclaration being built.
 */
class FunctionDeclarationVisitor implements DeclarationVisitorInterface {

    /**
     * Child 0 must be an ASTDeclarationSpecifiers or the cast throws ClassCastException. When the
     * node has only that one child, the declaration is still added to data, but with no name and
     * no parameters. For "unsigned int *f(int a);" the return chain comes from the specifier
     * tokens, addPointers is applied to it, the name is "f", and the parameter list goes to the
     * parameter visitor.
     */
    public void visit(ASTDeclaration node, InitDeclaratable data) {
        // Filled in step by step below and handed to data only at the end.
        FunctionDeclaration newFuncDec = new FunctionDeclaration();
        int declarationSpecifiersIndex = 0;
        // getType returns a new chain of TypeID nodes, or Type.VOID_TYPE when the specifiers
        // produce no tokens.
        newFuncDec.setReturnType(
                this.getType((ASTDeclarationSpecifiers) node.jjtGetChild(declarationSpecifiersIndex)));

        // Handle function name and parameters
        // Child 0 -> Type
        // Child 1 -> Function Name
        if (node.jjtGetNumChildren() > 1) {
            // Takes the first child at each of two levels below child 1, so only the first
            // declarator in the declaration is read; any further declarators are ignored.
            Node declarator = node.jjtGetChild(1).jjtGetChild(0).jjtGetChild(0);
            // A pointer in front of the name belongs to the return type: "char *f(void);".
            int directIndex = FunctionParameterVisitor.addPointers(declarator, newFuncDec.getReturnType());
            // The cast throws ClassCastException if the node there is not a direct declarator.
            ASTDirectDeclarator directDeclarator = (ASTDirectDeclarator) declarator.jjtGetChild(directIndex);
            // Child 0 of the direct declarator is taken as the identifier, and its toString() text
            // becomes the function name.
            newFuncDec.setFunctionName(directDeclarator.jjtGetChild(0).toString());

            // Handle parameters
            if (this.hasFunctionParameter(directDeclarator)) {
                // The parameter visitor writes into newFuncDec before the add below, so data
                // receives the declaration with its parameters already attached.
                this.addFunctionParameter(newFuncDec, directDeclarator);
            }
        }
        // Runs on every call, whether or not a name or parameters were found.
        data.addDeclaration(newFuncDec);
    }

    // Check if the directDeclarator has a parameter list. If the declarator has a
    // opening and closing parenthesis it does not have a parameter and false gets
    // returned.
    // Else the declarator has a parameter and true gets returned.
    private boolean hasFunctionParameter(ASTDirectDeclarator directDeclarator) {
        // Any child count other than three, larger or smaller, counts as having parameters, and
        // addFunctionParameter then expects a parameter type list at child 2.
        if (directDeclarator.jjtGetNumChildren() != 3)
            return true;
        return false;
    }

    /**
     * Precondition: hasFunctionParameter returned true, and child 2 of the direct declarator is an
     * ASTParameterTypeList; any other node type there makes the cast throw ClassCastException.
     */
    private void addFunctionParameter(FunctionDeclaration newFuncDec, ASTDirectDeclarator directDeclarator) {
        // The declaration under construction is passed as the data argument, so the parameter
        // visitor adds its results straight into newFuncDec.
        ParserTransferVisitorRepository.getFunctionParameterVisitor()
                .visit((ASTParameterTypeList) directDeclarator.jjtGetChild(2), newFuncDec);
    }

    /**
     * Builds a singly linked Type chain in token order, where result holds the head. For the
     * tokens "unsigned", "int" it returns TypeID("unsigned") whose next type is TypeID("int").
     */
    private Type getType(ASTDeclarationSpecifiers node) {
        Vector<String> data = new Vector<String>();
        // Collects the text of the specifier subtree into data as strings; their order in the
        // vector becomes the order of the chain.
        ParserTransferVisitorRepository.getStringVectorDumpVisitor().visit(node, data);

        // newType tracks the tail for appending, while result keeps the head that is returned;
        // both start null so the loop can spot the first token.
        Type newType = null;
        Type result = null;
        for (String token : data) {
            // The first token starts the chain. Each later token is linked after the current tail,
            // and the tail then moves to it, so every append costs constant time and no node is
            // visited twice.
            if (newType == null) {
                newType = new TypeID(token);
                result = newType;
            } else {
                newType.setNextType(new TypeID(token));
                newType = newType.getNextType();
            }
        }

        //VOID_TYPE as result, if result is still null
        if (result == null)
            result = Type.VOID_TYPE;
        // With tokens "long", "long", "int" the returned head has two next links. With no tokens
        // the loop never runs, and the VOID_TYPE fallback is returned instead of a new node.
        return result;
    }

    /**
     * From here on every overload is empty. Reaching them leaves data untouched, and no child
     * nodes are visited, so nothing below such a node contributes to a declaration.
     */
    public void visit(TerminalNode node, InitDeclaratable data) {
    }

    public void visit(ASTDeclarationList node, InitDeclaratable data) {
    }

    public void visit(ASTDeclarationSpecifiers node, InitDeclaratable data) {
    }

    public void visit(ASTStorageClassSpecifier node, InitDeclaratable data) {
    }

    public void visit(ASTAbstractDeclarator abstractDeclarator, InitDeclaratable data) {
    }

    public void visit(ASTAdditiveExpression additiveExpression, InitDeclaratable data) {
    }

    public void visit(ASTANDExpression expression, InitDeclaratable data) {
    }

    public void visit(ASTArgumentExpressionList argumentExpressionList, InitDeclaratable data) {
    }

    public void visit(ASTAssignmentExpression assignmentExpression, InitDeclaratable data) {
    }

    public void visit(ASTAssignmentOperator assignmentOperator, InitDeclaratable data) {
    }

    public void visit(ASTCastExpression castExpression, InitDeclaratable data) {
    }

    public void visit(ASTCharacterLiteral characterLiteral, InitDeclaratable data) {
    }

    public void visit(ASTCompoundStatement compoundStatement, InitDeclaratable data) {
    }

    public void visit(ASTConditionalExpression conditionalExpression, InitDeclaratable data) {
    }

    public void visit(ASTConstant constant, InitDeclaratable data) {
    }

    public void visit(ASTConstantExpression constantExpression, InitDeclaratable data) {
    }

    public void visit(ASTDeclarator declarator, InitDeclaratable data) {
    }

    public void visit(ASTDirectAbstractDeclarator directAbstractDeclarator, InitDeclaratable data) {
    }

    public void visit(ASTDirectDeclarator directDeclarator, InitDeclaratable data) {
    }

    public void visit(ASTEnumerator enumerator, InitDeclaratable data) {
    }

    public void visit(ASTEnumeratorList enumeratorList, InitDeclaratable data) {
    }

    public void visit(ASTEnumSpecifier enumSpecifier, InitDeclaratable data) {
    }

    public void visit(ASTEqualityExpression equalityExpression, InitDeclaratable data) {
    }

    public void visit(ASTExclusiveORExpression exclusiveORExpression, InitDeclaratable data) {
    }

    public void visit(ASTExpression expression, InitDeclaratable data) {
    }

    public void visit(ASTExpressionStatement expressionStatement, InitDeclaratable data) {
    }

    public void visit(ASTExternalDeclaration externalDeclaration, InitDeclaratable data) {
    }

    public void visit(ASTFloatingPointLiteral floatingPointLiteral, InitDeclaratable data) {
    }

    /**
     * A function definition node is ignored here; only an ASTDeclaration passed to the first
     * overload creates a FunctionDeclaration.
     */
    public void visit(ASTFunctionDefinition node, InitDeclaratable data) {
    }

    public void visit(ASTIdentifierList identifierList, InitDeclaratable data) {
    }

    public void visit(ASTInclusiveORExpression inclusiveORExpression, InitDeclaratable data) {
    }

    public void visit(ASTInitDeclarator initDeclarator, InitDeclaratable data) {
    }

    public void visit(ASTInitDeclaratorList initDeclaratorList, InitDeclaratable data) {
    }

    public void visit(ASTInitializer initializer, InitDeclaratable data) {
    }

    public void visit(ASTInitializerList initializerList, InitDeclaratable data) {
    }

    public void visit(ASTIntegerLiteral integerLiteral, InitDeclaratable data) {
    }

    public void visit(ASTIterationStatement iterationStatement, InitDeclaratable data) {
    }

    public void visit(ASTJumpStatement jumpStatement, InitDeclaratable data) {
    }

    public void visit(ASTLabeledStatement labeledStatement, InitDeclaratable data) {
    }

    public void visit(ASTLogicalANDExpression logicalANDExpression, InitDeclaratable data) {
    }

    public void visit(ASTLogicalORExpression logicalORExpression, InitDeclaratable data) {
    }

    public void visit(ASTMultiplicativeExpression multiplicativeExpression, InitDeclaratable data) {
    }

    public void visit(ASTParameterDeclaration parameterDeclaration, InitDeclaratable data) {
    }

    public void visit(ASTParameterList parameterList, InitDeclaratable data) {
    }

    /**
     * Parameter lists do not come through this overload: addFunctionParameter sends them directly
     * to the FunctionParameterVisitor.
     */
    public void visit(ASTParameterTypeList parameterTypeList, InitDeclaratable data) {
    }

    public void visit(ASTPointer pointer, InitDeclaratable data) {
    }

    public void visit(ASTPostfixExpression postfixExpression, InitDeclaratable data) {
    }

    public void visit(ASTPrimaryExpression primaryExpression, InitDeclaratable data) {
    }

    public void visit(ASTRelationalExpression relationalExpression, InitDeclaratable data) {
    }

    public void visit(ASTSelectionStatement selectionStatement, InitDeclaratable data) {
    }

    public void visit(ASTShiftExpression shiftExpression, InitDeclaratable data) {
    }

    public void visit(ASTSpecifierQualifierList specifierQualifierList, InitDeclaratable data) {
    }

    public void visit(ASTStatement statement, InitDeclaratable data) {
    }

    public void visit(ASTStatementList statementList, InitDeclaratable data) {
    }

    public void visit(ASTStringLiteral stringLiteral, InitDeclaratable data) {
    }

    public void visit(ASTStructDeclaration structDeclaration, InitDeclaratable data) {
    }

    public void visit(ASTStructDeclarationList structDeclarationList, InitDeclaratable data) {
    }

    public void visit(ASTStructDeclarator structDeclarator, InitDeclaratable data) {
    }

    public void visit(ASTStructDeclaratorList structDeclaratorList, InitDeclaratable data) {
    }

    public void visit(ASTStructOrUnion structOrUnion, InitDeclaratable data) {
    }

    public void visit(ASTStructOrUnionSpecifier structOrUnionSpecifier, InitDeclaratable data) {
    }

    public void visit(ASTTranslationUnit translationUnit, InitDeclaratable data) {
    }

    public void visit(ASTTypedefName typedefName, InitDeclaratable data) {
    }

    public void visit(ASTTypeName typeName, InitDeclaratable data) {
    }

    public void visit(ASTTypeQualifier typeQualifier, InitDeclaratable data) {
    }

    public void visit(ASTTypeQualifierList typeQualifierList, InitDeclaratable data) {
    }

    /**
     * Type specifiers are not visited one at a time. getType reads the whole specifier subtree at
     * once through the string dump visitor.
     */
    public void visit(ASTTypeSpecifier typeSpecifier, InitDeclaratable data) {
    }

    public void visit(ASTUnaryExpression unaryExpression, InitDeclaratable data) {
    }

    public void visit(ASTUnaryOperator unaryOperator, InitDeclaratable data) {
    }

    /**
     * Last of the no-op overloads, so an attribute specifier passed here adds nothing to data.
     */
    public void visit(ASTAttributeSpecifier attributeSpecifier, InitDeclaratable data) {
    }
}
