/*
 * Fills a JumpStatement model from a parsed jump-statement node by sending each child back through
 * jjtAccept, so Java overload resolution on the child's node type picks the handler. An expression
 * child is converted by the shared expression visitor and stored as the jump's expression. Each
 * terminal token other than a semicolon is appended as a jump literal, in child order. Every other
 * overload is empty, so children of any other type add nothing. For children return, an expression
 * and ;, the result holds one literal, return, plus the converted expression.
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
import codemodel.structure.stat.JumpStatement;

import java.util.Iterator;

/**
 * Visitor with no fields. The JumpStatement argument is the only thing it writes to, so one
 * instance can serve many statements.
 */
class JumpStatementVisitor implements ParserNodeOneParamVisitor<JumpStatement> {
    /**
     * Entry point. It relies on double dispatch instead of type checks, so supporting a new child
     * type means filling in the matching overload below.
     */
    public void visit(ASTJumpStatement node, JumpStatement jumpStatement) {
        Iterator<Node> it = node.iterator();
        while(it.hasNext()) {
            Node n = it.next();
            // jjtAccept calls back the overload for the child's concrete type with the same
            // jumpStatement. A child type whose overload is empty is skipped silently.
            n.jjtAccept(this, jumpStatement);
        }
    }

    /**
     * Reached for ASTExpression children. If a node has several, each one calls the setter again,
     * in child order.
     */
    public void visit(ASTExpression node, JumpStatement jumpStatement){
        // Conversion is delegated to the shared expression visitor.
        jumpStatement.setJumpExpression(ParserTransferVisitorRepository.getExpressionVisitor().visit(node));
    }

    /**
     * Handles every terminal token under the jump node, such as the keyword and any label name, in
     * the order the iterator returns them.
     */
    public void visit(TerminalNode node, JumpStatement jumpStatement) {
        String terminalNodeStr = node.toString();
        // Exact string comparison: only a token whose text is exactly ";" is dropped. For children
        // goto, L and ; the literals recorded are goto and then L.
        if(!terminalNodeStr.equals(";")){
            // Nothing is deduplicated, so a repeated token is added each time it appears.
            jumpStatement.addJumpLiteral(node.toString());
        }

    }

    /**
     * Catch-all for the base Node type; it does nothing.
     */
    public void visit(Node node, JumpStatement data) {

    }

    /**
     * From here on every overload is empty. A jump statement takes data only from expression and
     * terminal children.
     */
    public void visit(ASTAbstractDeclarator abstractDeclarator, JumpStatement data) {

    }

    public void visit(ASTTranslationUnit node, JumpStatement data) {

    }

    public void visit(ASTExternalDeclaration node, JumpStatement data) {

    }

    public void visit(ASTFunctionDefinition node, JumpStatement data) {

    }

    public void visit(ASTDeclaration node, JumpStatement data) {

    }

    public void visit(ASTDeclarationList node, JumpStatement data) {

    }

    public void visit(ASTDeclarationSpecifiers node, JumpStatement data) {

    }

    public void visit(ASTStorageClassSpecifier node, JumpStatement data) {

    }

    public void visit(ASTTypeSpecifier node, JumpStatement data) {

    }

    public void visit(ASTTypeQualifier node, JumpStatement data) {

    }

    public void visit(ASTStructOrUnionSpecifier node, JumpStatement data) {

    }

    public void visit(ASTStructOrUnion node, JumpStatement data) {

    }

    public void visit(ASTStructDeclarationList node, JumpStatement data) {

    }

    public void visit(ASTInitDeclaratorList node, JumpStatement data) {

    }

    public void visit(ASTInitDeclarator node, JumpStatement data) {

    }

    public void visit(ASTStructDeclaration node, JumpStatement data) {

    }

    public void visit(ASTSpecifierQualifierList node, JumpStatement data) {

    }

    public void visit(ASTStructDeclaratorList node, JumpStatement data) {

    }

    public void visit(ASTStructDeclarator node, JumpStatement data) {

    }

    public void visit(ASTEnumSpecifier node, JumpStatement data) {

    }

    public void visit(ASTEnumeratorList node, JumpStatement data) {

    }

    public void visit(ASTEnumerator node, JumpStatement data) {

    }

    public void visit(ASTDeclarator node, JumpStatement data) {

    }

    public void visit(ASTDirectDeclarator node, JumpStatement data) {

    }

    public void visit(ASTPointer node, JumpStatement data) {

    }

    public void visit(ASTTypeQualifierList node, JumpStatement data) {

    }

    public void visit(ASTParameterTypeList node, JumpStatement data) {

    }

    public void visit(ASTParameterList node, JumpStatement data) {

    }

    public void visit(ASTParameterDeclaration node, JumpStatement data) {

    }

    public void visit(ASTIdentifierList node, JumpStatement data) {

    }

    public void visit(ASTInitializer node, JumpStatement data) {

    }

    public void visit(ASTInitializerList node, JumpStatement data) {

    }

    public void visit(ASTTypeName node, JumpStatement data) {

    }

    public void visit(ASTDirectAbstractDeclarator node, JumpStatement data) {

    }

    public void visit(ASTTypedefName node, JumpStatement data) {

    }

    /**
     * A nested statement reaching this visitor adds nothing to jumpStatement.
     */
    public void visit(ASTStatement node, JumpStatement data) {

    }

    public void visit(ASTLabeledStatement node, JumpStatement data) {

    }

    public void visit(ASTExpressionStatement node, JumpStatement data) {

    }

    /**
     * A compound statement child is ignored.
     */
    public void visit(ASTCompoundStatement node, JumpStatement data) {

    }

    public void visit(ASTStatementList node, JumpStatement data) {

    }

    public void visit(ASTSelectionStatement node, JumpStatement data) {

    }

    public void visit(ASTIterationStatement node, JumpStatement data) {

    }

    /**
     * Only the top-level ASTExpression is converted. An assignment expression that appears
     * directly as a child, not under ASTExpression, is ignored.
     */
    public void visit(ASTAssignmentExpression node, JumpStatement data) {

    }

    public void visit(ASTAssignmentOperator node, JumpStatement data) {

    }

    public void visit(ASTConditionalExpression node, JumpStatement data) {

    }

    public void visit(ASTConstantExpression node, JumpStatement data) {

    }

    public void visit(ASTLogicalORExpression node, JumpStatement data) {

    }

    public void visit(ASTLogicalANDExpression node, JumpStatement data) {

    }

    public void visit(ASTInclusiveORExpression node, JumpStatement data) {

    }

    public void visit(ASTExclusiveORExpression node, JumpStatement data) {

    }

    public void visit(ASTANDExpression node, JumpStatement data) {

    }

    public void visit(ASTEqualityExpression node, JumpStatement data) {

    }

    public void visit(ASTRelationalExpression node, JumpStatement data) {

    }

    public void visit(ASTShiftExpression node, JumpStatement data) {

    }

    public void visit(ASTAdditiveExpression node, JumpStatement data) {

    }

    public void visit(ASTMultiplicativeExpression node, JumpStatement data) {

    }

    public void visit(ASTCastExpression node, JumpStatement data) {

    }

    public void visit(ASTUnaryExpression node, JumpStatement data) {

    }

    public void visit(ASTUnaryOperator node, JumpStatement data) {

    }

    public void visit(ASTPostfixExpression node, JumpStatement data) {

    }

    public void visit(ASTPrimaryExpression node, JumpStatement data) {

    }

    public void visit(ASTArgumentExpressionList node, JumpStatement data) {

    }

    /**
     * Constants are likewise skipped unless they sit inside an ASTExpression child.
     */
    public void visit(ASTConstant node, JumpStatement data) {

    }

    public void visit(ASTIntegerLiteral node, JumpStatement data) {

    }

    public void visit(ASTFloatingPointLiteral node, JumpStatement data) {

    }

    public void visit(ASTCharacterLiteral node, JumpStatement data) {

    }

    public void visit(ASTStringLiteral node, JumpStatement data) {

    }

    /**
     * Last no-op overload: attribute specifiers under a jump statement are ignored.
     */
    public void visit(ASTAttributeSpecifier attributeSpecifier, JumpStatement data) {

    }
}
