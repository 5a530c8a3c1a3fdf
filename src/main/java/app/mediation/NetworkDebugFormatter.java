/*
 * Renders a list of network models as a text tree for debug output: under the label, each network
 * gets a node with its instance id and, unless its d is 4, its pricing value.
 */
package app.mediation;

import com.fyber.fairbid.mediation.display.NetworkModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public abstract class NetworkDebugFormatter {
    public static final String formatNetworks(
            String networkLabel,
            List<NetworkModel> networks,
            boolean forceEmpty
    ) {
        TreeNode debugNode;
        EmptyList emptyListDebugNode = EmptyList.INSTANCE;
        // nonEmpty is null when networks is null or empty, so both cases skip the tree and fall
        // through to the forceEmpty branch.
        List<NetworkModel> nonEmpty = networks == null || !networks.isEmpty() ? networks : null;
        if (nonEmpty != null) {
            StringBuilder stringBuilder = new StringBuilder("\n");
            ArrayList<TreeNode> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
            for (NetworkModel networkModel : nonEmpty) {
                ArrayList<TreeNode> details = new ArrayList<>(2);
                details.add(new TreeNode("instance id: " + networkModel.getInstanceId(),
                        emptyListDebugNode));
                // Models whose d equals 4 get no pricing line, which leaves only the instance id
                // child.
                if (networkModel.d != 4) {
                    details.add(new TreeNode("pricing value: " + networkModel.j, emptyListDebugNode));
                }
                debugNode = new TreeNode("Network name: " + networkModel.getName(), details);
                nodes.add(debugNode);
            }
            stringBuilder.append(new TreeNode(networkLabel, nodes).render());
            String stringBuilderValue = stringBuilder.toString();
            if (stringBuilderValue != null) {
                return stringBuilderValue;
            }
        }
        String result;
        // Example: with the label "Bidding", an empty list and forceEmpty true, the result is a
        // newline followed by the rendered tree of "Bidding" with one "None" child; with
        // forceEmpty false the result is the empty string.
        if (forceEmpty) {
            result = "\n".concat(new TreeNode(networkLabel,
                    CollectionsKt.listOf(new TreeNode("None", emptyListDebugNode))).render());
        } else {
            result = "";
        }
        return result;
    }
}
