/*
 * Tracks the last batch of network locations and re-runs map matching over a stretch of GPS fixes.
 * selectEarliest accepts a batch only if at least one of its timestamps is absent from the stored
 * history; it then stores the batch and returns the batch's earliest entry. runFromTime picks a
 * start index about 30 timestamp units before a network fix and calls runViterbi. runViterbi walks
 * each later fix, keeps the candidates within 60 units of the previous and of the current fix, and
 * calls ViterbiUtils computeTransition (or clears transMatrix), computeObservation and
 * computeViterbi, in that order.
 */
package com.didi.flp.v2.fusion;

import com.didi.flp.data_structure.GPSInternalWrapper;
import com.didi.flp.data_structure.LinkCandidate;
import com.didi.flp.data_structure.NetLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class PathTracker {
    private List<NetLocation> history = null;
    public PathTracker() {
        history = new CopyOnWriteArrayList<>();
    }

    public NetLocation selectEarliest( List<NetLocation> netLocations){
    List<NetLocation> earlierNetLocations = new ArrayList<>();

    if (netLocations.size() == 0 || history == null)
        return null;


        Set<Long> ts = new HashSet<>();
        for (NetLocation netLocation : history) {
            ts.add(netLocation.getTimeStamp());
        }
        int cnt = 0;
        for (NetLocation netLocation : netLocations) {
            if (!ts.contains(netLocation.getTimeStamp())) {
                cnt++;
            }
        }
        // A cnt of 0 means every timestamp in the batch is already in history, so the batch is
        // ignored and history is kept.
        if (cnt ==0 ) {
            return null;
        }
        earlierNetLocations.addAll(netLocations);
        history = netLocations;
        if (earlierNetLocations.size() == 0) {
            return null;
        }

        //min
        return   Collections.min(earlierNetLocations, new TimeStampComparator());

    }

    public void runFromTime( List<GPSInternalWrapper> wrapperBin,final Map<String, LinkCandidate> mapNet, NetLocation netLocation) {
        int l=0;
        // Example: fix timestamps 100, 110 and 140 with a network fix at 150 give a cutoff of 120;
        // the scan stops at index 1, so runViterbi starts at k = 2.
        for (l=wrapperBin.size() -1;l>=0;l--) {
            if (wrapperBin.get(l).timeStamp < netLocation.getTimeStamp() - 30l) {
                break;
            }
        }
        // If no fix is older than the cutoff, l ends at -1, so matching restarts from index 0.
        if (l<0) {
            l = 0;
        }
        runViterbi( wrapperBin, mapNet, l);
    }

    public void runViterbi(List<GPSInternalWrapper> wrapperBin, final Map<String, LinkCandidate> mapNet, int startPos) {
        for (int k = startPos +1;k < wrapperBin.size(); k++) {

            Map<String, LinkCandidate> lastCandicates = new HashMap<>();
            Map<String, LinkCandidate> curCandidates = new HashMap<>();
            for (Map.Entry<String, LinkCandidate> entry : mapNet.entrySet()) {
                if (Math.abs(wrapperBin.get(k-1).timeStamp - entry.getValue().timeStamp) < 60l) {
                    lastCandicates.put(entry.getKey(), entry.getValue());
                }

                if (Math.abs(wrapperBin.get(k).timeStamp - entry.getValue().timeStamp) < 60l) {
                    curCandidates.put(entry.getKey(), entry.getValue());
                }

            }
            // With no candidates on either side, the transition table is emptied, which makes
            // computeViterbi fall back to the observation costs for this fix.
            if (lastCandicates.size()<=0 ||  curCandidates.size()<=0 ) {

                wrapperBin.get(k).transMatrix.clear();;
            } else {
                ViterbiUtils.computeTransition(wrapperBin, lastCandicates, curCandidates, k);
            }
            ViterbiUtils.computeObservation(wrapperBin, curCandidates, k);
            ViterbiUtils.computeViterbi(wrapperBin, k);
        }

    }
}
