/*
 * Node type with two constructors, one taking the CParser as well as the id, and both delegating
 * to NonterminalNode. Its jjtAccept dispatches to the visitor overload for
 * ASTStructOrUnionSpecifier.
 */
package codemodel.parser.node;

import codemodel.parser.CParser;
import codemodel.parser.transfer.ParserNodeOneParamVisitor;
import codemodel.parser.transfer.ParserNodeToTVisitor;

public class ASTStructOrUnionSpecifier extends NonterminalNode {

    public ASTStructOrUnionSpecifier(int id) {
        super(id);
    }

    public ASTStructOrUnionSpecifier(CParser parser, int id) {
        super(parser, id);
    }

    public <T> T jjtAccept(ParserNodeToTVisitor<T> visitor) {
        return visitor.visit(this);
    }

    public <T> void jjtAccept(ParserNodeOneParamVisitor<T> visitor, T attrIn) {
        visitor.visit(this, attrIn);
    }
}
