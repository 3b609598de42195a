/*
 * NonterminalNode subclass whose constructors only delegate. Its jjtAccept lets a visitor act on
 * ASTStructOrUnion nodes specifically, because overload selection uses the static type of this.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTStructOrUnion extends NonterminalNode {

    public ASTStructOrUnion(int id) {
        super(id);
    }

    public ASTStructOrUnion(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
