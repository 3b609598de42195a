/*
 * Holds nothing beyond what NonterminalNode provides. The returning jjtAccept yields the visitor's
 * result for ASTStructDeclarator, and the void one forwards attrIn to the overload for the same
 * type.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTStructDeclarator extends NonterminalNode {

    public ASTStructDeclarator(int id) {
        super(id);
    }

    public ASTStructDeclarator(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
