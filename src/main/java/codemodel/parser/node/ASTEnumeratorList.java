/*
 * Node of kind ASTEnumeratorList with no fields of its own. Each jjtAccept passes this under its
 * exact type, so the visitor's ASTEnumeratorList overload is chosen, returning a value or
 * receiving attrIn.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTEnumeratorList extends NonterminalNode {

    public ASTEnumeratorList(int id) {
        super(id);
    }

    public ASTEnumeratorList(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
