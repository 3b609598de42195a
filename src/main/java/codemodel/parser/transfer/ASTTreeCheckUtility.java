/*
 * Answers yes/no questions about C parse-tree nodes while they are transferred into the code
 * model. It matches each node by comparing its toString() with a node-kind name from the parser's
 * name table, or with a literal keyword or symbol. Most has* and get* helpers test the given node
 * first and then only its direct children, stopping at the first child of the wanted kind. The
 * statement-kind checks then read that node's first child to tell if from switch, or while and do
 * from for. The class holds only constant strings, and every method is static, so calls share no
 * state and may come in any order.
 */
package codemodel.parser.transfer;

import codemodel.parser.CParserTreeConstants;
import codemodel.parser.node.ASTCompoundStatement;
import codemodel.parser.node.ASTSelectionStatement;
import codemodel.parser.node.Node;
import codemodel.parser.node.NonterminalNode;
import codemodel.structure.type.StatementType;

import java.util.Iterator;
import java.util.List;

/**
 * util class for AST transfer
 * 对转换过程中用到的一些信息进行抽象
 */
class ASTTreeCheckUtility {

    /**
     * Unlike the node-kind names below, this name is written as a literal, and both break checks
     * depend on it equalling the toString() of jump-statement nodes.
     */
    private static final String JUMP_STATEMENT = "JumpStatement";
    /**
     * These names come from the node name table, each at the index of its node kind's constant.
     * All checks match a node by comparing its toString() with one of these names.
     */
    private static final String selectionStatement= CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTSELECTIONSTATEMENT];
    private static final String expression=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTEXPRESSION];
    private static final String statement=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTSTATEMENT];
    private static final String conditionalStatement=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTCONDITIONALEXPRESSION];
    private static final String expressionStatement=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTEXPRESSIONSTATEMENT];
    private static final String labeledStatement=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTLABELEDSTATEMENT];
    private static final String compoundStatement=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTCOMPOUNDSTATEMENT];
    private static final String iterationStatement=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTITERATIONSTATEMENT];
    private static final String declarationList=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTDECLARATIONLIST];
    private static final String statementList=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTSTATEMENTLIST];
    private static final String declaration=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTDECLARATION];
    private static final String functionDefinition=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTFUNCTIONDEFINITION];
    private static final String logicalOrExpression=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTLOGICALOREXPRESSION];
    private static final String identifierList=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTIDENTIFIERLIST];
    private static final String parameterDeclaration=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTPARAMETERDECLARATION];
    private static final String declarationSpecifiers=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTDECLARATIONSPECIFIERS];
    private static final String declarator=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTDECLARATOR];
    private static final String typeSpecifier=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTTYPESPECIFIER];
    /**
     * These literals are compared with a node's toString() text directly rather than taken from
     * the name table.
     */
    private static final String DEFAULT="default";
    private static final String CASE="case";
    private static final String BREAK="break";
    private static final String ELSE="else";
    private static final String SIZEOF="sizeof";
    private static final String ALIGNOF="__alignof";
    /**
     * This uses the same node kind as conditionalStatement, so the two constants always hold equal
     * strings.
     */
    private static final String conditionExpression=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTCONDITIONALEXPRESSION];
    private static final String unaryExpression=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTUNARYEXPRESSION];
    private static final String constant=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTCONSTANT];
    private static final String unaryOperator=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTUNARYOPERATOR];
    private static final String postfixExpression=CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTPOSTFIXEXPRESSION];
    private static final String TYPEDEF="typedef";
    private static final String initDeclaratorList = CParserTreeConstants.jjtNodeName[CParserTreeConstants.JJTINITDECLARATORLIST];
    private static final String DO = "do";

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private ASTTreeCheckUtility(){}

    /**
     * 检查该语句节点是否为标签语句
     *
     */
    public static boolean isLabeledStatement(Node labeledStatementNode){
        return labeledStatement.equals(labeledStatementNode.toString());
    }

    /**
     * Only direct children are checked, not the node itself or deeper descendants, so a node with
     * no children gives false.
     */
    public static boolean hasLabeledChildStatement(Node compoundNode){
        for(Iterator<Node> it = compoundNode.iterator();it.hasNext();){
            Node childNode = it.next();
            if(childNode.toString().equals(labeledStatement)){
                return true;
            }
        }
        return false;
    }

    /**
     * 检查该节点是否存在break分支
     */
    public static boolean hasBreakStatementChild(Node compoundNode){
        // Null is the only argument guarded against here; the other helpers call toString() on
        // their argument straight away.
        if(compoundNode == null) return false;

        // A jump node counts only when its first child reads break; with any other first child the
        // code falls through to the child scan below.
        if(compoundNode.toString().equals(JUMP_STATEMENT) && compoundNode.jjtGetChild(0).toString().equals(BREAK)){
            return true;
        }

        // Only direct children are scanned, so a break nested one level further down, for example
        // inside a child's own block, is not found.
        for(Iterator<Node> it = compoundNode.iterator();it.hasNext();){
            Node childNode = it.next();
            if(childNode.toString().equals(JUMP_STATEMENT) && childNode.jjtGetChild(0).toString().equals(BREAK)){
                return true;
            }
        }
        return false;
    }

    /**
     * remove the given case node from the list by setting its slot to null
     */
    public static void removeCaseNode(List<Node> caseStatementNodeList, Node node) {
        // Matching uses reference identity (==), not equals(), and only the first matching slot is
        // cleared. The list keeps its size, so the positions of the other case nodes don't shift.
        // If the node is absent, the list is left unchanged.
        for(int i = 0; i < caseStatementNodeList.size(); i++){
            if(caseStatementNodeList.get(i) == node){
                caseStatementNodeList.set(i,null);
                break;
            }
        }
    }

    public static boolean isElse(Node node) {
        return node.toString().equals(ELSE);
    }

    public static boolean isConditionExpression(Node node) {
        return node.toString().equals(conditionExpression);
    }

    public static boolean isStatement(Node childNode) {
        return childNode.toString().equals(statement);
    }

    /**
     * True for any selection node, the node itself or a direct child, whatever keyword it starts
     * with; hasIfStatement or hasSwitchStatement is needed to tell the kinds apart.
     */
    public static boolean isIfElseStatement(Node selectionNode){
        if(selectionNode.toString().equals(selectionStatement)){
            return true;
        }
        for(Iterator<Node> it = selectionNode.iterator();it.hasNext();){
            Node childNode = it.next();
            if(childNode.toString().equals(selectionStatement)){
                return true;
            }
        }
        return false;
    }

    public static boolean hasExpressionStatement(Node statementNode) {
        if(statementNode.toString().equals(expressionStatement)){
            return true;
        }
        for(Iterator<Node> it = statementNode.iterator();it.hasNext();){
            Node childNode = it.next();
            if(childNode.toString().equals(expressionStatement)){
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first selection child is examined. If it is not a switch, the loop returns false at
     * once without looking at later children; for example, children [selection(if),
     * selection(switch)] give false.
     */
    public static boolean hasSwitchStatement(Node selectionNode) {
        if(selectionNode.toString().equals(selectionStatement)){
            return checkSelectionStatement(selectionNode, StatementType.SWITCH.toString());
        }
        for(Iterator<Node> it = selectionNode.iterator();it.hasNext();){
            Node childNode = it.next();
            if(childNode.toString().equals(selectionStatement)){
                return checkSelectionStatement(childNode, StatementType.SWITCH.toString());
            }
        }
        return false;
    }

    public static boolean hasIfStatement(Node selectionNode) {
        if(selectionNode.toString().equals(selectionStatement)){
            return checkSelectionStatement(selectionNode, StatementType.IF.toString());
        }
        for(Iterator<Node> it = selectionNode.iterator();it.hasNext();){
            Node childNode = it.next();
            if(childNode.toString().equals(selectionStatement)){
                return checkSelectionStatement(childNode, StatementType.IF.toString());
            }
        }
        return false;
    }

    /**
     * 查看是否存在三目运算符语句（只检查第一个非终结子节点）
     */
    public static boolean hasThreeTermStatement(Node node) {
        // Recursion follows the first nonterminal child down level by level. Example: if the
        // node's first nonterminal child is an Expression, and that Expression's first nonterminal
        // child is the conditional node, one recursive call reaches it and returns
        // checkThreeTermOperation of that conditional node.
        if(node.toString().equals(conditionalStatement)){
            return checkThreeTermOperation(node);
        }
        for(Iterator<Node> it = node.iterator();it.hasNext();){
            Node childNode = it.next();
            if(!(childNode instanceof NonterminalNode)) continue;

            if(childNode.toString().equals(conditionalStatement)){
                return checkThreeTermOperation(childNode);
            }
            // The first nonterminal child that is not a conditional node settles the result
            // through recursion, and later siblings are never visited; a node whose children are
            // all terminals gives false.
            return hasThreeTermStatement(childNode);
        }
        return false;
    }

    /**
     * check whether the first child of the selection statement is the given statement type
     */
    private static boolean checkSelectionStatement(Node node,String statementType){
        // Compares the first child's text with the StatementType name. For example, a selection
        // node whose first child reads StatementType.IF.toString() passes for IF and fails for
        // SWITCH. A node of any other kind gives false without its children being read.
        if(node.toString().equals(selectionStatement)){
            Iterator<Node> it = node.iterator();
            Node childNode = it.next();
            if(statementType.equals(childNode.toString())){
                return true;
            }
        }


        return false;
    }

    /**
     * check three-term operation
     */
    public static boolean checkThreeTermOperation(Node node){
        // The node kind alone does not decide the result: only a direct child whose text is "?"
        // makes it true, so a conditional node without that child gives false.
        for(Iterator<Node> iter = node.iterator(); iter.hasNext() ; ){
            Node checkNode = iter.next();
            if(checkNode.toString().equals("?")){
                return true;
            }
        }
        return false;
    }

    public static boolean hasCompoundStatement(Node statementNode){
        if(statementNode.toString().equals(compoundStatement)){
            return true;
        }
        for(Iterator<Node> it = statementNode.iterator();it.hasNext();){
            Node childNode = it.next();

            if(childNode.toString().equals(compoundStatement)){
                return true;
            }
        }
        return false;
    }


    public static boolean hasWhileStatement(Node iterationNode) {
        // The do test runs before the while test, so a node whose first child is "do" is never
        // compared with WHILE here and is left to hasDoWhileStatement.
        if(iterationNode.toString().equals(iterationStatement) && !hasDoChild(iterationNode)){
            return checkIterationStatement(iterationNode, StatementType.WHILE.toString());
        }
        for(Iterator<Node> it = iterationNode.iterator();it.hasNext();){
            Node childNode = it.next();
            // A do-while child is passed over and scanning goes on. Any other iteration child
            // returns its WHILE comparison at once, so a for child ahead of a while child gives
            // false.
            if(childNode.toString().equals(iterationStatement) && !hasDoChild(childNode)){
                return checkIterationStatement(childNode, StatementType.WHILE.toString());
            }
        }
        return false;
    }

    public static boolean hasDoWhileStatement(Node iterationNode) {
        // Only the first child is read: an iteration node starting with "do" counts without the
        // rest of the loop being checked.
        if(iterationNode.toString().equals(iterationStatement) && hasDoChild(iterationNode)){
            return true;
        }
        for(Iterator<Node> it = iterationNode.iterator();it.hasNext();){
            Node childNode = it.next();
            if(childNode.toString().equals(iterationStatement) && hasDoChild(childNode)){
                return true;
            }
        }
        return false;
    }

    /**
     * Reads child 0 by index; every caller has already matched the node as an iteration statement.
     */
    private static boolean hasDoChild(Node iterationNode) {
        return iterationNode.jjtGetChild(0).toString().equals(DO);
    }

    /**
     * Uses the same first-child test as checkSelectionStatement, applied to iteration nodes.
     */
    private static boolean checkIterationStatement(Node node,String statementType){
        if(node.toString().equals(iterationStatement)){
            Iterator<Node> it = node.iterator();
            Node childNode = it.next();
            if(statementType.equals(childNode.toString())){
                return true;
            }
        }

        return false;
    }

    public static boolean hasForStatement(Node iterationNode) {
        // As in hasSwitchStatement, the first iteration node found decides the result, so a while
        // or do child ahead of a for child gives false.
        if(iterationNode.toString().equals(iterationStatement)){
            return checkIterationStatement(iterationNode, StatementType.FOR.toString());
        }
        for(Iterator<Node> it = iterationNode.iterator();it.hasNext();){
            Node childNode = it.next();
            if(childNode.toString().equals(iterationStatement)){
                return checkIterationStatement(childNode, StatementType.FOR.toString());
            }
        }
        return false;
    }

    public static boolean isExpression(Node expressionNode){
        return expressionNode.toString().equals(expression);
    }

    public static boolean isUnaryExpression(Node unaryNode) {
        return unaryNode.toString().equals(unaryExpression);
    }

    /**
     * Exposes the sizeof keyword text so callers compare against the same constant that this class
     * holds.
     */
    public static String getSizeof() {
        return SIZEOF;
    }

    public static boolean isConstant(Node node) {
        return node.toString().equals(constant);
    }

    public static boolean isDefault(Node node) {
        return node.toString().equals(DEFAULT);
    }

    public static boolean isCase(Node node) {
        return node.toString().equals(CASE);
    }

    public static boolean isUnaryOperator(Node node) {
        return node.toString().equals(unaryOperator);
    }

    public static boolean isPostfixExpression(Node node) {
        return node.toString().equals(postfixExpression);
    }

    /**
     * These four take the node's text rather than the Node, so the caller supplies the string to
     * compare.
     */
    public static boolean isTypedef(String nodeValue) {
        return nodeValue.equals(TYPEDEF);
    }

    public static boolean isTypeSpecifier(String nodeValue) {
        return nodeValue.equals(typeSpecifier);
    }

    public static boolean isDeclarationSpecifiers(String nodeValue) {
        return nodeValue.equals(declarationSpecifiers);
    }

    public static boolean isDeclarator(String nodeValue) {
        return nodeValue.equals(declarator);
    }

    /**
     * Returns the node itself, or its first direct selection child, or null, so callers must check
     * for null. The cast assumes any node carrying the selection-statement name is an
     * ASTSelectionStatement; if it is not, a ClassCastException is thrown.
     */
    public static ASTSelectionStatement getNextSelectionNode(Node selectionNode) {
        if(selectionNode.toString().equals(selectionStatement)){
            return (ASTSelectionStatement)selectionNode;
        }
        for(Iterator<Node> it = selectionNode.iterator();it.hasNext();){
            Node childNode = it.next();
            if(childNode.toString().equals(selectionStatement)){
                return (ASTSelectionStatement)childNode;
            }
        }
        return null;
    }

    public static boolean isInitDeclaratorList(String nodeValue) {
        return nodeValue.equals(initDeclaratorList);
    }

    public static boolean isCompoundStatement(Node node) {
        return node.toString().equals(compoundStatement);
    }

    /**
     * Same lookup as getNextSelectionNode, for compound statements: the node itself, then its
     * first direct compound child, else null, with the same cast assumption.
     */
    public static ASTCompoundStatement getCompoundStatement(Node node){
        if(node.toString().equals(compoundStatement)){
            return (ASTCompoundStatement)node;
        }
        for(Iterator<Node> it = node.iterator();it.hasNext();){
            Node childNode = it.next();
            if(childNode.toString().equals(compoundStatement)){
                return (ASTCompoundStatement)childNode;
            }
        }
        return null;
    }

    public static boolean isDeclarationList(Node node) {
        return node.toString().equals(declarationList);
    }

    public static boolean isStatementList(Node node) {
        return node.toString().equals(statementList);
    }

    /**
     * Exposes the alignof keyword text held by this class, for the same purpose as getSizeof.
     */
    public static String getAlignof() {
        return ALIGNOF;
    }
}
