/*
 * Fills an IfStatement model from a parsed selection-statement node by walking the node's children
 * once, in order. Condition expressions are converted by the shared expression visitor. Branch
 * bodies become Block objects through the shared block visitor, which is given the inner compound
 * statement when there is one. An else child consumes the next child as its body and attaches it
 * to the IfStatement as a nested IfStatement that has a block but no condition. Every other
 * node-type overload does nothing, so only a selection statement produces any output.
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
import codemodel.structure.stat.IfStatement;

import java.util.Iterator;

/**
 * Visitor over parser nodes whose extra argument is the IfStatement being filled. It has no fields
 * and returns nothing: all results are written into that argument, so one instance can be shared.
 */
class IfStatementVisitor implements ParserNodeOneParamVisitor<IfStatement> {

    /**
     * Populates ifStatement in place from the children of node. Children are never dispatched
     * through jjtAccept, so the empty overloads below are never reached from here.
     */
    public void visit(ASTSelectionStatement node, IfStatement ifStatement) {
        // The else case below uses this same iterator, so it can pull the else body out of the
        // same child sequence.
        Iterator<Node> it = node.iterator();
        while(it.hasNext()) {
            Node childNode = it.next();
            // An expression child becomes the condition. If several appear, each one calls the
            // setter again, in child order.
            if(ASTTreeCheckUtility.isExpression(childNode)){
                Expression conditionExp =
                            ParserTransferVisitorRepository.getExpressionVisitor().visit((ASTExpression)childNode);
                ifStatement.setConditionExpression(conditionExp);
            }else if(ASTTreeCheckUtility.isStatement(childNode)){
                // Each statement child gets a fresh Block, so the then-branch and else-branch
                // bodies never share contents.
                Block ifBlock = new Block();
                // When the statement wraps a compound statement, the block visitor gets that inner
                // compound node rather than the wrapper. Otherwise the child itself is visited,
                // which requires it to be an ASTStatement; any other type fails the cast with
                // ClassCastException.
                if(ASTTreeCheckUtility.hasCompoundStatement(childNode)) {
                    ParserTransferVisitorRepository.getBlockVisitor().visit(ASTTreeCheckUtility.getCompoundStatement(childNode), ifBlock);
                }else{
                    ParserTransferVisitorRepository.getBlockVisitor().visit((ASTStatement)childNode, ifBlock);
                }
                // Sets the then-branch. The statement after else never reaches this line, because
                // the else case consumes it with it.next(). Without that, the else body would be
                // seen as a second statement child and would replace the then-body here.
                ifStatement.setConditionBlock(ifBlock);
            }else if(ASTTreeCheckUtility.isElse(childNode)){
                // the else branch becomes a nested IfStatement holding only a block
                IfStatement elseSt = new IfStatement();
                // If else is the last child, nothing is attached and elseSt is discarded, so
                // ifStatement keeps no else branch.
                if(it.hasNext()){
                    // Takes the next child whatever its type and converts it the same way as the
                    // then-branch, with the same ASTStatement cast requirement when there is no
                    // compound statement.
                    Node statementNode = it.next();
                    Block ifBlock = new Block();
                    if(ASTTreeCheckUtility.hasCompoundStatement(statementNode)) {
                        ParserTransferVisitorRepository.getBlockVisitor().visit(ASTTreeCheckUtility.getCompoundStatement(statementNode), ifBlock);
                    }else{
                        ParserTransferVisitorRepository.getBlockVisitor().visit((ASTStatement)statementNode, ifBlock);
                    }
                    // Even when the else body is itself an if statement, it is stored inside this
                    // Block. elseSt never receives a condition expression here.
                    elseSt.setConditionBlock(ifBlock);
                    // elseSt is attached only after its body has been built, so a partly filled
                    // else never appears on ifStatement.
                    ifStatement.setIfElse(elseSt);
                }
            }
        }
    }

    /**
     * This overload and all the ones below are empty to satisfy the visitor interface. Passing any
     * other node type leaves the IfStatement untouched.
     */
    public void visit(ASTAbstractDeclarator abstractDeclarator, IfStatement data) {

    }

    public void visit(TerminalNode node, IfStatement data) {

    }

    public void visit(ASTTranslationUnit node, IfStatement data) {

    }

    public void visit(ASTExternalDeclaration node, IfStatement data) {

    }

    public void visit(ASTFunctionDefinition node, IfStatement data) {

    }

    public void visit(ASTDeclaration node, IfStatement data) {

    }

    public void visit(ASTDeclarationList node, IfStatement data) {

    }

    public void visit(ASTDeclarationSpecifiers node, IfStatement data) {

    }

    public void visit(ASTStorageClassSpecifier node, IfStatement data) {

    }

    public void visit(ASTTypeSpecifier node, IfStatement data) {

    }

    public void visit(ASTTypeQualifier node, IfStatement data) {

    }

    public void visit(ASTStructOrUnionSpecifier node, IfStatement data) {

    }

    public void visit(ASTStructOrUnion node, IfStatement data) {

    }

    public void visit(ASTStructDeclarationList node, IfStatement data) {

    }

    public void visit(ASTInitDeclaratorList node, IfStatement data) {

    }

    public void visit(ASTInitDeclarator node, IfStatement data) {

    }

    public void visit(ASTStructDeclaration node, IfStatement data) {

    }

    public void visit(ASTSpecifierQualifierList node, IfStatement data) {

    }

    public void visit(ASTStructDeclaratorList node, IfStatement data) {

    }

    public void visit(ASTStructDeclarator node, IfStatement data) {

    }

    public void visit(ASTEnumSpecifier node, IfStatement data) {

    }

    public void visit(ASTEnumeratorList node, IfStatement data) {

    }

    public void visit(ASTEnumerator node, IfStatement data) {

    }

    public void visit(ASTDeclarator node, IfStatement data) {

    }

    public void visit(ASTDirectDeclarator node, IfStatement data) {

    }

    public void visit(ASTPointer node, IfStatement data) {

    }

    public void visit(ASTTypeQualifierList node, IfStatement data) {

    }

    public void visit(ASTParameterTypeList node, IfStatement data) {

    }

    public void visit(ASTParameterList node, IfStatement data) {

    }

    public void visit(ASTParameterDeclaration node, IfStatement data) {

    }

    public void visit(ASTIdentifierList node, IfStatement data) {

    }

    public void visit(ASTInitializer node, IfStatement data) {

    }

    public void visit(ASTInitializerList node, IfStatement data) {

    }

    public void visit(ASTTypeName node, IfStatement data) {

    }

    public void visit(ASTDirectAbstractDeclarator node, IfStatement data) {

    }

    public void visit(ASTTypedefName node, IfStatement data) {

    }

    /**
     * A bare ASTStatement handed to this visitor does nothing. Statements are handled only as
     * children inside the selection-statement overload.
     */
    public void visit(ASTStatement node, IfStatement data) {

    }

    public void visit(ASTLabeledStatement node, IfStatement data) {

    }

    public void visit(ASTExpressionStatement node, IfStatement data) {

    }

    /**
     * Compound statements are unwrapped and passed to the block visitor above, not handled here.
     */
    public void visit(ASTCompoundStatement node, IfStatement data) {

    }

    public void visit(ASTStatementList node, IfStatement data) {

    }

    @Override
    public void visit(ASTIterationStatement node, IfStatement data) {

    }

    @Override
    public void visit(ASTJumpStatement node, IfStatement data) {

    }

    /**
     * Conditions do not go through this overload. The selection-statement overload calls the
     * expression visitor directly on the cast child.
     */
    public void visit(ASTExpression node, IfStatement data) {

    }

    public void visit(ASTAssignmentExpression node, IfStatement data) {

    }

    public void visit(ASTAssignmentOperator node, IfStatement data) {

    }

    public void visit(ASTConditionalExpression node, IfStatement data) {

    }

    public void visit(ASTConstantExpression node, IfStatement data) {

    }

    public void visit(ASTLogicalORExpression node, IfStatement data) {

    }

    public void visit(ASTLogicalANDExpression node, IfStatement data) {

    }

    public void visit(ASTInclusiveORExpression node, IfStatement data) {

    }

    public void visit(ASTExclusiveORExpression node, IfStatement data) {

    }

    public void visit(ASTANDExpression node, IfStatement data) {

    }

    public void visit(ASTEqualityExpression node, IfStatement data) {

    }

    public void visit(ASTRelationalExpression node, IfStatement data) {

    }

    public void visit(ASTShiftExpression node, IfStatement data) {

    }

    public void visit(ASTAdditiveExpression node, IfStatement data) {

    }

    public void visit(ASTMultiplicativeExpression node, IfStatement data) {

    }

    public void visit(ASTCastExpression node, IfStatement data) {

    }

    public void visit(ASTUnaryExpression node, IfStatement data) {

    }

    public void visit(ASTUnaryOperator node, IfStatement data) {

    }

    public void visit(ASTPostfixExpression node, IfStatement data) {

    }

    public void visit(ASTPrimaryExpression node, IfStatement data) {

    }

    public void visit(ASTArgumentExpressionList node, IfStatement data) {

    }

    public void visit(ASTConstant node, IfStatement data) {

    }

    public void visit(ASTIntegerLiteral node, IfStatement data) {

    }

    public void visit(ASTFloatingPointLiteral node, IfStatement data) {

    }

    public void visit(ASTCharacterLiteral node, IfStatement data) {

    }

    public void visit(ASTStringLiteral node, IfStatement data) {

    }

    /**
     * Last no-op overload: attribute specifiers contribute nothing to the IfStatement.
     */
    public void visit(ASTAttributeSpecifier attributeSpecifier, IfStatement data) {

    }
}
