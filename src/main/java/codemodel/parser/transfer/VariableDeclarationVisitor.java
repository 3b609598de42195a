/*
 * Turns a parsed C declaration into VariableDeclaration entries, one per init declarator, and adds
 * them to the InitDeclaratable passed in, such as a CSource. The ASTDeclaration overload walks the
 * declarator list and hands each declarator, together with the declaration's specifiers, to
 * getVariableDeclaration. That method builds the type chain, counts pointers, reads the name and
 * array sizes, and converts any initializer through the expression visitor. It returns its result
 * without touching any container, so the adding is left to the caller. The visitor keeps no state
 * between calls.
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
import codemodel.structure.dcl.VariableDeclaration;
import codemodel.structure.stat.InitDeclaratable;

import java.util.Iterator;

/**
 * Adds one VariableDeclaration a declarator of a declaration that no other declaration visitor
 * takes. Only the ASTDeclaration overload does any work.
 */
class VariableDeclarationVisitor implements DeclarationVisitorInterface {

    /**
     * A declaration without declarators, such as "struct S;", adds nothing.
     */
    @Override
    public void visit(ASTDeclaration node, InitDeclaratable data) {
        // The size test comes first so that jjtGetChild(1) is never read on a declaration holding
        // only its specifiers, since the || stops there. A second child of any other kind also
        // ends the visit, so only a real declarator list is walked.
        if (node.jjtGetNumChildren() < 2 || !(node.jjtGetChild(1) instanceof ASTInitDeclaratorList)) {
            return;
        }
        // Declarators are visited in list order, so the container receives them in source order:
        // for "int a, b = 1;" a is added before b.
        for (Iterator<Node> it = node.jjtGetChild(1).iterator(); it.hasNext();) {
            Node childNode = it.next();
            // Children that are not init declarators are passed over and add nothing.
            if (childNode instanceof ASTInitDeclarator) {
                // Child 0 is cast to ASTDeclarationSpecifiers, so a declaration is expected to
                // begin with its specifiers. The same specifiers node is passed for every
                // declarator, and each call returns a new entry.
                data.addDeclaration(getVariableDeclaration((ASTDeclarationSpecifiers) node.jjtGetChild(0),
                        (ASTInitDeclarator) childNode));
            }
        }
    }

    /**
     * Each declarator gets a type chain of its own, built as FunctionParameterVisitor builds a
     * parameter's, with this declarator's pointers on its head: "int *p, n;" gives p one pointer
     * and n none. The children of an init declarator are Declarator ["=" Initializer].
     */
    static VariableDeclaration getVariableDeclaration(ASTDeclarationSpecifiers specifiers, ASTInitDeclarator initDeclarator) {
        // A new object is made on each call, so no two declarators share an entry.
        VariableDeclaration newVarDec = new VariableDeclaration();
        // The chain is built here, inside the per-declarator method, because addPointers below
        // changes its head link. If one chain were built per declaration and shared, the pointer
        // count added for one declarator would show on all of them.
        newVarDec.setType(FunctionParameterVisitor.getType(specifiers));
        // Child 0 of the init declarator is the declarator, which the code below expects to hold
        // any pointers first, then any attribute specifiers, then the direct declarator.
        Node declarator = initDeclarator.jjtGetChild(0);
        // addPointers records this declarator's pointers on the head of the fresh chain, and its
        // return value is used as the index of the first child after them.
        int directDeclaratorIndex = FunctionParameterVisitor.addPointers(declarator, newVarDec.getType());
        while (declarator.jjtGetChild(directDeclaratorIndex) instanceof ASTAttributeSpecifier) directDeclaratorIndex++;
        // The loop above steps over attribute specifiers that follow the pointers, so this cast
        // lands on the direct declarator.
        ASTDirectDeclarator directDeclaratorNode = (ASTDirectDeclarator) declarator.jjtGetChild(directDeclaratorIndex);
        // Only the first child of the direct declarator supplies the name; any array brackets
        // after it are left to addArrayExpression below.
        newVarDec.setName(directDeclaratorNode.jjtGetChild(0).toString());
        // Array dimensions are added through the same helper FunctionParameterVisitor uses for
        // parameters, so a variable and a parameter written with the same brackets get their Array
        // entries the same way.
        FunctionParameterVisitor.addArrayExpression(newVarDec, directDeclaratorNode);
        // An init declarator with an initializer has three children, Declarator, "=" and
        // Initializer, so more than two means child 2 is the initializer. For "int n;" there is
        // one child and the initializer stays null.
        if (initDeclarator.jjtGetNumChildren() > 2) {
            // The initializer is converted by the expression visitor from
            // ParserTransferVisitorRepository, the same repository call WhileStatementVisitor uses
            // for loop conditions.
            newVarDec.setInitializer(ParserTransferVisitorRepository.getExpressionVisitor()
                    .visit((ASTInitializer) initDeclarator.jjtGetChild(2)));
        }
        // The entry is returned rather than added, so the caller decides which container receives
        // it.
        return newVarDec;
    }

    /**
     * The remaining overloads do nothing: a declaration is read from its own node.
     */
    @Override
    public void visit(TerminalNode node, InitDeclaratable data) {
    }

    @Override
    public void visit(ASTDeclarationList node, InitDeclaratable data) {
    }

    /**
     * Specifiers are read by FunctionParameterVisitor.getType from within the declaration
     * overload, so visiting them alone adds nothing.
     */
    @Override
    public void visit(ASTDeclarationSpecifiers node, InitDeclaratable data) {
    }

    @Override
    public void visit(ASTStorageClassSpecifier node, InitDeclaratable data) {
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
     * Declarators are taken apart inside getVariableDeclaration; reaching one here adds nothing to
     * data.
     */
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

    /**
     * A function definition adds no VariableDeclaration through this visitor.
     */
    @Override
    public void visit(ASTFunctionDefinition node, InitDeclaratable data) {
    }

    @Override
    public void visit(ASTIdentifierList node, InitDeclaratable data) {
    }

    @Override
    public void visit(ASTInclusiveORExpression node, InitDeclaratable data) {
    }

    /**
     * An init declarator visited on its own adds nothing, because the specifiers that give it a
     * type sit on the enclosing declaration.
     */
    @Override
    public void visit(ASTInitDeclarator node, InitDeclaratable data) {
    }

    /**
     * A declarator list also lacks the specifiers, so it is only walked from the declaration
     * overload.
     */
    @Override
    public void visit(ASTInitDeclaratorList node, InitDeclaratable data) {
    }

    /**
     * Initializers are converted through the expression visitor in getVariableDeclaration, not
     * here.
     */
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

    /**
     * Pointers are counted by addPointers while a declarator is read, so a pointer node visited
     * alone changes no type.
     */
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

    /**
     * Struct members are not collected by this visitor; a struct declaration visited here adds
     * nothing.
     */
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
    public void visit(ASTStructOrUnionSpecifier node, InitDeclaratable data) {
    }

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

    @Override
    public void visit(ASTTypeSpecifier node, InitDeclaratable data) {
    }

    @Override
    public void visit(ASTUnaryExpression node, InitDeclaratable data) {
    }

    @Override
    public void visit(ASTUnaryOperator node, InitDeclaratable data) {
    }

    /**
     * Attribute specifiers are only skipped while the direct declarator is located, and no
     * attribute is stored on the entry.
     */
    @Override
    public void visit(ASTAttributeSpecifier node, InitDeclaratable data) {
    }
}
