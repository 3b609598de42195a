/*
 * Flattens a parse tree into a caller-supplied Vector of strings that holds the text of its
 * terminal nodes, in left-to-right depth-first order. Every non-terminal visit method walks its
 * children through node.iterator() and passes each child this visitor and the same vector via
 * jjtAccept, so the walk recurses until it reaches a TerminalNode. That terminal method is the
 * only one that appends anything. The vector is the only state the walk touches and the visitor
 * keeps no fields, so one instance can be reused for any number of trees. Non-terminal nodes add
 * nothing for themselves, so the output keeps token text but loses the tree's structure.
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

import java.util.Iterator;
import java.util.Vector;

/**
 * Dump a data structure to a Vector of String instances, one entry per terminal node.
 */
class StringVectorDumpVisitor implements ParserNodeOneParamVisitor<Vector<String>>
{
    /**
     * Only place entries are added: the terminal's toString() result goes to the end of the
     * vector, so output order is exactly the order in which terminals are reached. Because add
     * appends without checking contents, repeated tokens such as two ";" terminals give two equal
     * entries, and whatever the vector already held stays ahead of them.
     */
    public void visit(TerminalNode node, Vector<String> data) { data.add(node.toString()); }
    
    /**
     * Usual entry point for a whole tree. Children are visited one at a time, each subtree
     * completely before the next. For a root whose children are a terminal "a" and a node holding
     * terminals "b" and "c", the vector gains "a", "b", "c" in that order. A root with no
     * children, or whose subtrees hold no terminals, leaves the vector unchanged.
     */
    public void visit(ASTTranslationUnit node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * The loop body does no per-type work, so changing how one node type is dumped means editing
     * only its own method while the others keep plain pass-through behaviour.
     */
    public void visit(ASTExternalDeclaration node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * Each nesting level adds a visit call plus a jjtAccept call to the stack, so recursion depth
     * grows with tree depth rather than with the number of tokens. A very deeply nested tree can
     * end in StackOverflowError.
     */
    public void visit(ASTFunctionDefinition node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * The vector handed to children is the very one passed in, not a new list, so entries from
     * nested declarations land in one flat list rather than being grouped per declaration.
     */
    public void visit(ASTDeclaration node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTDeclarationList node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * Specifier sequences such as several type specifiers in a row come out as separate
     * consecutive entries, one per terminal, with no separator added between them.
     */
    public void visit(ASTDeclarationSpecifiers node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * A storage-class node with no children contributes nothing, since hasNext() is false at once
     * and the loop body never runs.
     */
    public void visit(ASTStorageClassSpecifier node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTTypeSpecifier node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTTypeQualifier node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * Nothing marks where a struct or union body begins or ends, beyond any terminals the tree
     * itself holds; the dump only echoes terminal text.
     */
    public void visit(ASTStructOrUnionSpecifier node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTStructOrUnion node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTStructDeclarationList node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTInitDeclaratorList node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTInitDeclarator node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTStructDeclaration node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTSpecifierQualifierList node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTStructDeclaratorList node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * Struct declarators, bit-field widths included if the tree stores them as child subtrees, are
     * dumped back to back in iterator order with no marker between the parts.
     */
    public void visit(ASTStructDeclarator node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTEnumSpecifier node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTEnumeratorList node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTEnumerator node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTDeclarator node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * Declarators nest inside one another and the loop descends through each layer in turn. The
     * nesting depth is lost, and only the leaf text remains in the vector.
     */
    public void visit(ASTDirectDeclarator node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTPointer node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTTypeQualifierList node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTParameterTypeList node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTParameterList node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTParameterDeclaration node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTIdentifierList node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * Nested initializers recurse through the same loop, so the terminals of an inner initializer
     * appear inline among those of the outer one.
     */
    public void visit(ASTInitializer node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTInitializerList node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTTypeName node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTAbstractDeclarator node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTDirectAbstractDeclarator node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTTypedefName node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * Statement nodes act as wrappers here. One with a single child passes the call straight
     * through to it and adds no entry of its own.
     */
    public void visit(ASTStatement node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTLabeledStatement node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTExpressionStatement node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * A compound statement with no children adds nothing. When it has children, the terminals of
     * its statements follow one another with no boundary marker beyond the terminals the tree
     * holds.
     */
    public void visit(ASTCompoundStatement node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTStatementList node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTSelectionStatement node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * An iteration statement's child subtrees are dumped back to back. Any boundary between its
     * parts shows only through terminals the tree itself holds, such as parentheses if they are
     * present as nodes.
     */
    public void visit(ASTIterationStatement node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTJumpStatement node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * This loop and the binary-operator expression levels below it follow the child order the
     * iterator gives. The output therefore reflects that order, not operator precedence or
     * evaluation order.
     */
    public void visit(ASTExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTAssignmentExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * The operator node puts no text into the vector itself. Only a terminal child below it, if it
     * has one, supplies the operator's spelling.
     */
    public void visit(ASTAssignmentOperator node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTConditionalExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTConstantExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTLogicalORExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTLogicalANDExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTInclusiveORExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTExclusiveORExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTANDExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTEqualityExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTRelationalExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTShiftExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTAdditiveExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTMultiplicativeExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * Casts are not set apart from other expressions in the output. The subtrees under the cast
     * node are dumped one after the other.
     */
    public void visit(ASTCastExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTUnaryExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTUnaryOperator node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * Postfix chains are flattened the same way. An argument list below is walked by the
     * ArgumentExpressionList method, and its terminals follow in place.
     */
    public void visit(ASTPostfixExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTPrimaryExpression node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTArgumentExpressionList node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * Constant and literal nodes are also walked through their children rather than emitting their
     * own text. A literal node with no children therefore contributes nothing, and only terminal
     * children supply its spelling.
     */
    public void visit(ASTConstant node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTIntegerLiteral node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTFloatingPointLiteral node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTCharacterLiteral node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    public void visit(ASTStringLiteral node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
    
    /**
     * Attribute specifiers are dumped like any other subtree, so their terminals appear in the
     * vector inline with the tokens of the surrounding declaration.
     */
    public void visit(ASTAttributeSpecifier node, Vector<String> data) {  for (Iterator<Node> it = node.iterator(); it.hasNext(); ){  Node childNode = it.next(); childNode.jjtAccept(this, data); } }
}
