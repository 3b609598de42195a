/*
 * Visitable node built on NonterminalNode. Each jjtAccept calls visit(this), so both visitor
 * interfaces need an overload that accepts ASTStructDeclarationList, and that overload receives
 * the node.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTStructDeclarationList extends NonterminalNode {

    public ASTStructDeclarationList(int id) {
        super(id);
    }

    public ASTStructDeclarationList(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
