/*
 * Copies a C loop's condition and body from a parsed iteration-statement node into a
 * WhileStatement supplied by the caller. Its one working overload walks the node's children. It
 * sends expression children to the expression visitor and statement children to the statement
 * visitor, both fetched from ParserTransferVisitorRepository. Children are recognised by kind
 * rather than position, so a body-first do-while and a condition-first while fill the same two
 * fields. Both branches store the body as a Block, wrapping a non-Block result in a new one.
 * Nothing is returned: results land on the passed object, and the visitor keeps no state.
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
import codemodel.structure.stat.Statement;
import codemodel.structure.stat.WhileStatement;

import java.util.Iterator;

/**
 * Fills a WhileStatement, or through the same call a DoWhileStatement, from an iteration-statement
 * node. Only the ASTIterationStatement overload does any work.
 */
class WhileStatementVisitor implements ParserNodeOneParamVisitor<WhileStatement> {

    /**
     * The expression child is the condition and the statement child the body, which is kept as a
     * Block as ForStatementVisitor keeps it. A do-while holds the same children in another order.
     */
    @Override
    public void visit(ASTIterationStatement node, WhileStatement w) {
        // Every child is examined; one that ASTTreeCheckUtility judges to be neither an expression
        // nor a statement sets nothing.
        Iterator<Node> it = node.iterator();
        while (it.hasNext()) {
            // Each child is looked at once, in the order the parser stored it.
            Node childNode = it.next();
            // The cast assumes that whatever isExpression accepts is an ASTExpression node.
            if (ASTTreeCheckUtility.isExpression(childNode)) {
                // The converted expression replaces any earlier condition on w. If more than one
                // expression child were present, or the overload ran twice on one WhileStatement,
                // the last condition seen would remain.
                w.setConditionExpression(ParserTransferVisitorRepository.getExpressionVisitor().visit((ASTExpression) childNode));
            } else if (ASTTreeCheckUtility.isStatement(childNode)) {
                // The body is converted by the statement visitor. Its result may be a Block for a
                // braced body or a single statement for an unbraced one, and the test below tells
                // the two apart.
                Statement s = ParserTransferVisitorRepository.getStatementVisitor().visit((ASTStatement) childNode);
                // A Block result is stored as it is, without another layer of nesting.
                if (s instanceof Block) {
                    w.setConditionBlock((Block) s);
                } else {
                    // An unbraced body, such as the "i--;" in "while (i) i--;", is put into a new
                    // Block of its own.
                    Block block = new Block();
                    // The single statement becomes the Block's only entry.
                    block.addStatement(s);
                    // The wrapper goes into the same field as a braced body, so code reading the
                    // body does not need to tell the two source forms apart.
                    w.setConditionBlock(block);
                }
            }
        }
    }

    /**
     * The remaining overloads do nothing.
     */
    @Override
    public void visit(TerminalNode node, WhileStatement data) {
    }

    /**
     * Declarations carry nothing this visitor stores, so w is left as it was.
     */
    @Override
    public void visit(ASTDeclaration node, WhileStatement data) {
    }

    @Override
    public void visit(ASTDeclarationList node, WhileStatement data) {
    }

    @Override
    public void visit(ASTDeclarationSpecifiers node, WhileStatement data) {
    }

    @Override
    public void visit(ASTStorageClassSpecifier node, WhileStatement data) {
    }

    @Override
    public void visit(ASTAbstractDeclarator node, WhileStatement data) {
    }

    @Override
    public void visit(ASTAdditiveExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTANDExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTArgumentExpressionList node, WhileStatement data) {
    }

    @Override
    public void visit(ASTAssignmentExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTAssignmentOperator node, WhileStatement data) {
    }

    @Override
    public void visit(ASTCastExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTCharacterLiteral node, WhileStatement data) {
    }

    /**
     * A braced body reaches the model only through the statement child of an iteration node; a
     * compound statement visited directly leaves w untouched.
     */
    @Override
    public void visit(ASTCompoundStatement node, WhileStatement data) {
    }

    @Override
    public void visit(ASTConditionalExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTConstant node, WhileStatement data) {
    }

    @Override
    public void visit(ASTConstantExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTDeclarator node, WhileStatement data) {
    }

    @Override
    public void visit(ASTDirectAbstractDeclarator node, WhileStatement data) {
    }

    @Override
    public void visit(ASTDirectDeclarator node, WhileStatement data) {
    }

    @Override
    public void visit(ASTEnumerator node, WhileStatement data) {
    }

    @Override
    public void visit(ASTEnumeratorList node, WhileStatement data) {
    }

    @Override
    public void visit(ASTEnumSpecifier node, WhileStatement data) {
    }

    @Override
    public void visit(ASTEqualityExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTExclusiveORExpression node, WhileStatement data) {
    }

    /**
     * An expression visited on its own does not become the condition; only the iteration-statement
     * overload sets it.
     */
    @Override
    public void visit(ASTExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTExpressionStatement node, WhileStatement data) {
    }

    @Override
    public void visit(ASTExternalDeclaration node, WhileStatement data) {
    }

    @Override
    public void visit(ASTFloatingPointLiteral node, WhileStatement data) {
    }

    /**
     * A function definition sets nothing, even when its body contains loops; in this visitor a
     * loop is filled only when its own iteration node is visited.
     */
    @Override
    public void visit(ASTFunctionDefinition node, WhileStatement data) {
    }

    @Override
    public void visit(ASTIdentifierList node, WhileStatement data) {
    }

    @Override
    public void visit(ASTInclusiveORExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTInitDeclarator node, WhileStatement data) {
    }

    @Override
    public void visit(ASTInitDeclaratorList node, WhileStatement data) {
    }

    @Override
    public void visit(ASTInitializer node, WhileStatement data) {
    }

    @Override
    public void visit(ASTInitializerList node, WhileStatement data) {
    }

    @Override
    public void visit(ASTIntegerLiteral node, WhileStatement data) {
    }

    /**
     * A jump statement visited here changes neither the condition nor the body.
     */
    @Override
    public void visit(ASTJumpStatement node, WhileStatement data) {
    }

    @Override
    public void visit(ASTLabeledStatement node, WhileStatement data) {
    }

    @Override
    public void visit(ASTLogicalANDExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTLogicalORExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTMultiplicativeExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTParameterDeclaration node, WhileStatement data) {
    }

    @Override
    public void visit(ASTParameterList node, WhileStatement data) {
    }

    @Override
    public void visit(ASTParameterTypeList node, WhileStatement data) {
    }

    @Override
    public void visit(ASTPointer node, WhileStatement data) {
    }

    /**
     * Sub-expressions of a condition are not visited one by one here; the whole condition is
     * converted in a single call from the iteration-statement overload.
     */
    @Override
    public void visit(ASTPostfixExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTPrimaryExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTRelationalExpression node, WhileStatement data) {
    }

    /**
     * An if or switch node sets nothing on w.
     */
    @Override
    public void visit(ASTSelectionStatement node, WhileStatement data) {
    }

    @Override
    public void visit(ASTShiftExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTSpecifierQualifierList node, WhileStatement data) {
    }

    /**
     * A statement visited alone is not taken as the body either, since the body is only set from
     * inside an iteration node.
     */
    @Override
    public void visit(ASTStatement node, WhileStatement data) {
    }

    @Override
    public void visit(ASTStatementList node, WhileStatement data) {
    }

    @Override
    public void visit(ASTStringLiteral node, WhileStatement data) {
    }

    @Override
    public void visit(ASTStructDeclaration node, WhileStatement data) {
    }

    @Override
    public void visit(ASTStructDeclarationList node, WhileStatement data) {
    }

    @Override
    public void visit(ASTStructDeclarator node, WhileStatement data) {
    }

    @Override
    public void visit(ASTStructDeclaratorList node, WhileStatement data) {
    }

    @Override
    public void visit(ASTStructOrUnion node, WhileStatement data) {
    }

    @Override
    public void visit(ASTStructOrUnionSpecifier node, WhileStatement data) {
    }

    /**
     * This visitor does not search a whole translation unit for loops; the call returns without
     * visiting any child.
     */
    @Override
    public void visit(ASTTranslationUnit node, WhileStatement data) {
    }

    @Override
    public void visit(ASTTypedefName node, WhileStatement data) {
    }

    @Override
    public void visit(ASTTypeName node, WhileStatement data) {
    }

    @Override
    public void visit(ASTTypeQualifier node, WhileStatement data) {
    }

    @Override
    public void visit(ASTTypeQualifierList node, WhileStatement data) {
    }

    @Override
    public void visit(ASTTypeSpecifier node, WhileStatement data) {
    }

    @Override
    public void visit(ASTUnaryExpression node, WhileStatement data) {
    }

    @Override
    public void visit(ASTUnaryOperator node, WhileStatement data) {
    }

    /**
     * Attribute specifiers are ignored here as well.
     */
    @Override
    public void visit(ASTAttributeSpecifier node, WhileStatement data) {
    }
}
