/*
 * Three small combiner blocks share this class, picked by variant. Variants 0 and 1 join two lists
 * into a q6.f_2 built from them. Variant 2 joins a q6.f_2 and a list into a FolderFilesContent. g
 * never reuses the receiver: it makes a fresh instance holding the arguments and runs s on it at
 * once, and s reads the fields back to build the result.
 */
package app.folder;

import java.util.List;

public final class PartitionContinuation extends w6.h_2 implements D6.q_2 {
    public final int variant;
    /**
     * Typed Object because it holds a List in variants 0 and 1 but the incoming q6.f_2 in variant
     * 2.
     */
    public Object secondList;
    public List firstList;

    public PartitionContinuation(int i, u6.d_2 continuation, int variant) {
        super(i, continuation);
        this.variant = variant;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                List list2 = (List) obj2;
                u6.d_2 continuation = (u6.d_2) obj3;
                PartitionContinuation partitionContinuation = new PartitionContinuation(3, continuation, 0);
                partitionContinuation.firstList = (List) list;
                partitionContinuation.secondList = (List) list2;
                return partitionContinuation.s(q6.u_2.a);
            case 1:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                u6.d_2 continuation2 = (u6.d_2) obj3;
                PartitionContinuation partitionContinuation2 = new PartitionContinuation(3, continuation2, 1);
                partitionContinuation2.firstList = (List) list3;
                partitionContinuation2.secondList = (List) list4;
                return partitionContinuation2.s(q6.u_2.a);
            default:
                q6.f_2 pair = (q6.f_2) obj;
                List list5 = (List) obj2;
                u6.d_2 continuation3 = (u6.d_2) obj3;
                PartitionContinuation partitionContinuation3 = new PartitionContinuation(3, continuation3, 2);
                // Variant 2 stores its arguments the other way round from variants 0 and 1. The
                // first argument goes to secondList and the list goes to firstList.
                partitionContinuation3.secondList = pair;
                partitionContinuation3.firstList = (List) list5;
                return partitionContinuation3.s(q6.u_2.a);
        }
    }

    /** A three-argument lambda is started through g, never through create. */
    @Override
    public final u6.d_2 p(Object value, u6.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Object s(Object result) {
        switch (this.variant) {
            case 0:
                C.p_2.O(result);
                List list = this.firstList;
                List list2 = (List) this.secondList;
                return new q6.f_2((List) list, (List) list2);
            case 1:
                C.p_2.O(result);
                List list3 = this.firstList;
                List list4 = (List) this.secondList;
                return new q6.f_2((List) list3, (List) list4);
            default:
                C.p_2.O(result);
                q6.f_2 pair = (q6.f_2) this.secondList;
                List list5 = (List) this.firstList;
                // pair.X becomes folders, pair.Y becomes files and the list becomes notes,
                // following FolderFilesContent's parameter order. For example, X = [a], Y = [b]
                // and list = [c] give folders [a], files [b] and notes [c].
                return new FolderFilesContent((List) pair.X, (List) pair.Y, (List) list5);
        }
    }
}
