/*
 * Fills a Block model from block-shaped parse nodes, with the Block passed along as the shared
 * target that every visit writes into. Compound statements and statement lists are unpacked: each
 * child is dispatched back into this visitor with the same block, so statements from nested lists
 * land flat in one block. Declaration lists are handed to the declaration visitor together with
 * the block. Each Statement node is converted by the statement visitor, and the result is
 * appended. Every other node kind has an empty method, so it adds nothing and its children are not
 * visited.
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
import codemodel.structure.stat.Block;
import codemodel.structure.stat.Statement;

import java.util.Iterator;

/**
 * transfer the Block(CompoundStatement/StatementList)
 */
class BlockVisitor implements ParserNodeOneParamVisitor<Block> {

    /** declarations inside the block are handled by the declaration visitor */
    @Override
    public void visit(ASTDeclarationList node, Block block) {
        // visit(node, block) returns nothing here, so the declaration visitor can contribute only
        // through the block passed on, and not through a new one.
        ParserTransferVisitorRepository.getDeclarationVisitor().visit(node, block);
    }

    /**
     * Unlike the declaration visitor, the statement visitor returns the built statement rather
     * than taking the block, so attaching the result is this method's job.
     */
    @Override
    public void visit(ASTStatement statement, Block block) {
        // Each statement is converted on its own and appended at once, so the block keeps the
        // order in which the statements are visited.
        Statement statementModel = ParserTransferVisitorRepository.getStatementVisitor().visit(statement);

        block.addStatement(statementModel);
    }

    /**
     * unpack the compound statement
     *
     */
    @Override
    public void visit(ASTCompoundStatement node, Block block) {
        // Each child is dispatched through jjtAccept with this visitor and the same block, so the
        // child reaches the visit method matching its own kind here. Declaration lists, statements
        // and nested lists contribute, while the rest hit an empty method.
        for(Iterator<Node> it = node.iterator();it.hasNext();){
            Node childNode = it.next();
            childNode.jjtAccept(this, block);
        }
    }

    @Override
    public void visit(ASTStatementList statementListNode, Block block) {
        // Same unpacking as for compound statements. Because the block is shared, statements from
        // a list nested inside a compound statement join the outer block directly instead of
        // forming a block of their own.
        for(Iterator<Node> it = statementListNode.iterator();it.hasNext();){
            Node childNode = it.next();
            childNode.jjtAccept(this, block);
        }
    }

    /**
     * Tokens met while unpacking are ignored and contribute nothing to the block.
     */
    @Override
    public void visit(TerminalNode node, Block block) {

    }


    /**
     * From here on every visit method has an empty body: node kinds outside the block shapes above
     * add nothing when dispatched to this visitor, and none of their children are visited.
     */
    @Override
    public void visit(ASTTranslationUnit node, Block block) {

    }

    @Override
    public void visit(ASTExternalDeclaration node, Block block) {

    }

    /**
     * A function definition reached here is skipped, so no function body is unpacked into this
     * block.
     */
    @Override
    public void visit(ASTFunctionDefinition node, Block block) {

    }

    /**
     * A Declaration dispatched here directly, not inside a declaration list, is ignored; in this
     * visitor, declarations reach the block only through visit(ASTDeclarationList).
     */
    @Override
    public void visit(ASTDeclaration node, Block block) {

    }

    @Override
    public void visit(ASTDeclarationSpecifiers node, Block block) {

    }

    @Override
    public void visit(ASTStorageClassSpecifier node, Block block) {

    }

    @Override
    public void visit(ASTTypeSpecifier node, Block block) {

    }

    @Override
    public void visit(ASTTypeQualifier node, Block block) {

    }

    @Override
    public void visit(ASTStructOrUnionSpecifier node, Block block) {

    }

    @Override
    public void visit(ASTStructOrUnion node, Block block) {

    }

    @Override
    public void visit(ASTStructDeclarationList node, Block block) {

    }

    @Override
    public void visit(ASTInitDeclaratorList node, Block block) {

    }

    @Override
    public void visit(ASTInitDeclarator node, Block block) {

    }

    @Override
    public void visit(ASTStructDeclaration node, Block block) {

    }

    @Override
    public void visit(ASTSpecifierQualifierList node, Block block) {

    }

    @Override
    public void visit(ASTStructDeclaratorList node, Block block) {

    }

    @Override
    public void visit(ASTStructDeclarator node, Block block) {

    }

    @Override
    public void visit(ASTEnumSpecifier node, Block block) {

    }

    @Override
    public void visit(ASTEnumeratorList node, Block block) {

    }

    @Override
    public void visit(ASTEnumerator node, Block block) {

    }

    @Override
    public void visit(ASTDeclarator node, Block block) {

    }

    @Override
    public void visit(ASTDirectDeclarator node, Block block) {

    }

    @Override
    public void visit(ASTPointer node, Block block) {

    }

    @Override
    public void visit(ASTTypeQualifierList node, Block block) {

    }

    @Override
    public void visit(ASTParameterTypeList node, Block block) {

    }

    @Override
    public void visit(ASTParameterList node, Block block) {

    }

    @Override
    public void visit(ASTParameterDeclaration node, Block block) {

    }

    @Override
    public void visit(ASTIdentifierList node, Block block) {

    }

    @Override
    public void visit(ASTInitializer node, Block block) {

    }

    @Override
    public void visit(ASTInitializerList node, Block block) {

    }

    @Override
    public void visit(ASTTypeName node, Block block) {

    }

    @Override
    public void visit(ASTAbstractDeclarator node, Block block) {

    }

    @Override
    public void visit(ASTDirectAbstractDeclarator node, Block block) {

    }

    @Override
    public void visit(ASTTypedefName node, Block block) {

    }


    /**
     * Statement kinds reached bare are likewise ignored. This visitor adds them to the block only
     * when they are wrapped in a Statement node, which visit(ASTStatement) converts as a whole.
     */
    @Override
    public void visit(ASTLabeledStatement node, Block block) {

    }


    @Override
    public void visit(ASTExpressionStatement node, Block block) {

    }

    @Override
    public void visit(ASTSelectionStatement node, Block block) {

    }

    @Override
    public void visit(ASTIterationStatement node, Block block) {

    }

    @Override
    public void visit(ASTJumpStatement node, Block block) {

    }

    /**
     * Expressions are ignored here; this visitor puts an expression into the block only as part of
     * a statement returned by the statement visitor.
     */
    @Override
    public void visit(ASTExpression node, Block block) {

    }

    @Override
    public void visit(ASTAssignmentExpression node, Block block) {

    }

    @Override
    public void visit(ASTAssignmentOperator node, Block block) {

    }

    @Override
    public void visit(ASTConditionalExpression node, Block block) {

    }

    @Override
    public void visit(ASTConstantExpression node, Block block) {

    }

    @Override
    public void visit(ASTLogicalORExpression node, Block block) {

    }

    @Override
    public void visit(ASTLogicalANDExpression node, Block block) {

    }

    @Override
    public void visit(ASTInclusiveORExpression node, Block block) {

    }

    @Override
    public void visit(ASTExclusiveORExpression node, Block block) {

    }

    @Override
    public void visit(ASTANDExpression node, Block block) {

    }

    @Override
    public void visit(ASTEqualityExpression node, Block block) {

    }

    @Override
    public void visit(ASTRelationalExpression node, Block block) {

    }

    @Override
    public void visit(ASTShiftExpression node, Block block) {

    }

    @Override
    public void visit(ASTAdditiveExpression node, Block block) {

    }

    @Override
    public void visit(ASTMultiplicativeExpression node, Block block) {

    }

    @Override
    public void visit(ASTCastExpression node, Block block) {

    }

    @Override
    public void visit(ASTUnaryExpression node, Block block) {

    }

    @Override
    public void visit(ASTUnaryOperator node, Block block) {

    }

    @Override
    public void visit(ASTPostfixExpression node, Block block) {

    }

    @Override
    public void visit(ASTPrimaryExpression node, Block block) {

    }

    @Override
    public void visit(ASTArgumentExpressionList node, Block block) {

    }

    @Override
    public void visit(ASTConstant node, Block block) {

    }

    @Override
    public void visit(ASTIntegerLiteral node, Block block) {

    }

    @Override
    public void visit(ASTFloatingPointLiteral node, Block block) {

    }

    @Override
    public void visit(ASTCharacterLiteral node, Block block) {

    }

    @Override
    public void visit(ASTStringLiteral node, Block block) {

    }

    /**
     * Attribute specifiers add nothing to the block either, whether they are met as children while
     * unpacking or dispatched here directly.
     */
    @Override
    public void visit(ASTAttributeSpecifier attributeSpecifier, Block block) {

    }
}
